/*
 * Custom view that hosts the play dialog layout and exposes its data binding to callers.
 */
package com.tordatix.coin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.DialogPlayBinding
import com.tordatix.ui.view.BaseLifecycleView

class PlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseLifecycleView(context, attrs) {

    lateinit var binding: DialogPlayBinding

    init {
        // Attaching to this view makes the layout its child, so binding is usable once
        // construction ends.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_play, this,true
        )
    }
}
