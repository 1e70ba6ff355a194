/*
 * Shows a two-button dialog built from dialog_free on the given activity. The confirm button
 * closes it and then starts SignAct. The cancel button only closes it.
 */
package com.tordatix.coin.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.rainy.check.`in`.view.act.SignAct
import com.tordatix.coin.R
import com.tordatix.coin.databinding.DialogFreeBinding
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim
import com.tordatix.dialog.bindDialog
import com.tordatix.utils.startAct

class FreeDialog {
    fun showDialog(
        context: FragmentActivity,
    ) {
        bindDialog<DialogFreeBinding> {
            setLayout(R.layout.dialog_free)
            setAction { binding, dialog ->
                binding.tvSure.setOnClickAnim {
                    // The dialog is nullable. If it is null, dismissal is skipped, but SignAct
                    // still starts.
                    dialog?.dismiss()
                    SignAct::class.java.startAct()
                }
                binding.tvCancel.setOnClickAnim {
                    dialog?.dismiss()
                }
            }
        }.show(context)
    }
}
