/*
 * Shows a modal dialog offering to spend the given star amount on membership. Back presses and
 * outside taps cannot close it, so it closes only through its two buttons, and only the tvAd
 * button runs the caller's action.
 */
package com.rainy.check.`in`.view.dialog

import com.rainy.check.R
import com.rainy.check.databinding.DialogSignDuihuanBinding
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.dialog.bindDialog
import androidx.fragment.app.FragmentActivity

class SignVipDuiHuanDialog {
    fun show(context: FragmentActivity, star: String, action: () -> Unit) {
        bindDialog<DialogSignDuihuanBinding> {
            setCanceledOnBackPressed(false)
            setCanceledOnTouchOutside(false)
            setLayout(R.layout.dialog_sign_duihuan)
            setAction { binding, dialog ->
                binding.tvDesc.text = "消耗$star" + "积分兑换会员"
                ViewBindingAdapter.setOnClickAnim(binding.imgClose) {
                    dialog?.dismiss()
                }
                ViewBindingAdapter.setOnClickAnim(binding.tvAd) {
                    // The dialog is dismissed before action() runs, so it is already closed
                    // whatever the callback does next.
                    dialog?.dismiss()
                    action()
                }
            }
        }.show(context)
    }
}
