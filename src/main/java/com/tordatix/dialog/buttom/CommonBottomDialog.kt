/*
 * A DialogFragment that inflates a data-binding layout and styles its window. The setters only
 * store fields. onCreateView reads layoutId, radius and bottom to build and clip the view, then
 * runs action on the binding. onStart reads the remaining fields to set cancel behaviour and dim,
 * plus gravity and width for a bottom dialog. So every setter must run before the fragment is
 * shown.
 */
package com.tordatix.dialog.buttom

import android.app.Dialog
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.tordatix.utils.dp2px

/**
 * A dialog showing a data-binding layout, centred or (for [bottom]) along the bottom edge.
 * The action set by [setAction] runs on the binding once the view exists.
 */
class CommonBottomDialog<B : ViewDataBinding> : DialogFragment() {
    var bottom = false
    private var layoutId = 0
    private var radius = 0f
    private var dimAmount = 0.5f
    private var cancelOnBack = true
    private var cancelOnOutside = true
    /**
     * An extension on the dialog itself, so the action can call dismiss and other members
     * directly.
     */
    private var action: CommonBottomDialog<B>.(B, Dialog?) -> Unit = { _, _ -> }

    fun setLayout(layoutId: Int) { this.layoutId = layoutId }
    fun setAction(action: CommonBottomDialog<B>.(B, Dialog?) -> Unit) { this.action = action }
    fun setRadius(radius: Float) { this.radius = radius }
    fun setDimAmount(dimAmount: Float) { this.dimAmount = dimAmount }
    fun setCanceledOnBackPressed(cancel: Boolean) { cancelOnBack = cancel }
    fun setCanceledOnTouchOutside(cancel: Boolean) { cancelOnOutside = cancel }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment adds the returned root itself; setLayout must
        // have supplied layoutId first.
        val binding: B = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.setLifecycleOwner(this)
        val r = radius.dp2px()
        // Example: a bottom dialog with r of 24 px on a 300 px view gets a rect from 0 to 324, so
        // its lower rounded corners fall outside the view.
        binding.root.outlineProvider = object : ViewOutlineProvider() {
            // A bottom sheet rounds its top corners only: the outline runs r past the bottom edge.
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height + if (bottom) r.toInt() else 0, r)
        }
        // Without a radius, no clipping is turned on at all.
        binding.root.clipToOutline = r > 0
        action(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(cancelOnOutside)
        // Returning true consumes the back key, so back is blocked only when cancelOnBack is
        // false; otherwise the default cancel runs.
        dialog.setOnKeyListener { _, keyCode, _ -> !cancelOnBack && keyCode == KeyEvent.KEYCODE_BACK }
        dialog.window?.apply {
            // Transparent so the window's own background does not show square corners behind the
            // clipped root.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(dimAmount)
            if (bottom) {
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
