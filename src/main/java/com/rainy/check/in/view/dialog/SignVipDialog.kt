/*
 * Shows membership status and the point total, and leads to a confirmation dialog for the
 * exchange. The status and total are read once when shown, so they do not update while the dialog
 * is open.
 */
package com.rainy.check.`in`.view.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.rainy.check.`in`.utils.TaskUtil
import com.tordatix.base.utils.BasicUtil
import com.tordatix.utils.toast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Membership state and the points exchange. [onChanged] runs after an exchange.
 */
class SignVipDialog {
    fun show(context: FragmentActivity, onChanged: () -> Unit) {
        // The end time is formatted as yyyy-MM-dd HH:mm in the device's default time zone.
        val state = if (BasicUtil.isPure()) {
            "会员有效期至" + SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(TaskUtil.getVipTime()))
        } else {
            "未开通会员"
        }
        AlertDialog.Builder(context)
            .setTitle("会员")
            .setMessage("$state\n当前积分：${TaskUtil.getAllStar()}\n${TaskUtil.VIP_COST}积分可兑换${TaskUtil.VIP_DAYS}天会员")
            .setPositiveButton("兑换会员") { _, _ ->
                SignVipDuiHuanDialog().show(context, "${TaskUtil.VIP_COST}") {
                    if (TaskUtil.exchangeVip()) {
                        toast("兑换成功")
                        // onChanged runs only when exchangeVip succeeded; a shortfall shows the
                        // other toast and spends nothing.
                        onChanged()
                    } else {
                        toast("积分不足")
                    }
                }
            }
            .setNegativeButton("关闭", null)
            .show()
    }
}
