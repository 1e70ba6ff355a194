/*
 * Shows the rules in a plain alert that keeps no state and only closes.
 */
package com.rainy.check.`in`.view.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.rainy.check.`in`.utils.TaskUtil

/**
 * The check-in rules.
 */
class SignInfoDialog {
    fun show(context: FragmentActivity) {
        // The point and exchange figures come from TaskUtil's constants, so the text follows any
        // change to them; the null listener only dismisses.
        AlertDialog.Builder(context)
            .setTitle("签到规则")
            .setMessage(
                "1. 每天可签到一次，获得${TaskUtil.STAR_PER_SIGN}积分；\n" +
                    "2. 近7天漏签的日子可以补签，每次补签最近漏签的一天，同样获得${TaskUtil.STAR_PER_SIGN}积分并计入连续签到；\n" +
                    "3. ${TaskUtil.VIP_COST}积分可兑换${TaskUtil.VIP_DAYS}天会员，会员期间可下载和设置铃声；\n" +
                    "4. 请开启自动时间，签到按系统日期记录。"
            )
            .setPositiveButton("知道了", null)
            .show()
    }
}
