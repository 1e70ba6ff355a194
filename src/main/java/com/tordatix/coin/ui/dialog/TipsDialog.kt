/*
 * Shows a confirmation dialog whose message comes from the content LiveData, which the layout
 * reads through the binding's dialog variable. show fills that value, then confirm runs the
 * caller's action before closing, while cancel only closes.
 */
package com.tordatix.coin.ui.dialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.tordatix.coin.R
import com.tordatix.coin.common.BindAdapter
import com.tordatix.coin.databinding.DialogTipsBinding
import com.tordatix.dialog.bindDialog

class TipsDialog {
    val content: MutableLiveData<String> = MutableLiveData<String>("")


    fun show(content:String,act: FragmentActivity,action:()->Unit){
        bindDialog<DialogTipsBinding> {
            setRadius(44f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_tips)
            setAction { binding, _ ->
                binding.dialog = this@TipsDialog
                // Set on each show call, so a reused instance displays the latest message.
                this@TipsDialog.content.value=content
                BindAdapter.onClick(binding.confirm) {
                    action.invoke()
                    dismissAllowingStateLoss()
                }
                BindAdapter.onClick(binding.cancel) {
                    dismissAllowingStateLoss()
                }
            }
        }.show(act)
    }

}
