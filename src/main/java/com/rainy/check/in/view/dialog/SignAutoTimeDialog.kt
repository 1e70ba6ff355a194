/*
 * Builds and shows a fresh AlertDialog on each call; nothing is kept between calls.
 */
package com.rainy.check.`in`.view.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/**
 * Asks the user to turn on automatic time before signing. Confirm runs [confirm].
 */
class SignAutoTimeDialog {
    fun show(context: FragmentActivity, confirm: () -> Unit) {
        // Not cancelable, so back presses and outside taps leave it open; its only button is the
        // way out, and that button runs confirm.
        AlertDialog.Builder(context)
            .setTitle("请开启自动时间")
            .setMessage("签到按系统日期记录，请在系统设置中开启\u201c自动确定日期和时间\u201d后再来签到。")
            .setCancelable(false)
            .setPositiveButton("去设置") { _, _ -> confirm() }
            .show()
    }
}
