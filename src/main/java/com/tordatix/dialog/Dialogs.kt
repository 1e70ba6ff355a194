package com.tordatix.dialog

import androidx.databinding.ViewDataBinding
import com.tordatix.dialog.buttom.CommonBottomDialog

/** A centred dialog set up by [block]; show it with `show(activity)`. */
fun <B : ViewDataBinding> bindDialog(block: CommonBottomDialog<B>.() -> Unit) = CommonBottomDialog<B>().apply(block)

/** A dialog along the bottom edge set up by [block]; show it with `show(activity)`. */
fun <B : ViewDataBinding> bottomDialog(block: CommonBottomDialog<B>.() -> Unit) =
    CommonBottomDialog<B>().apply { bottom = true; block() }
