/*
 * Binding adapters for click handling, rounded clipping or backgrounds, and visibility; sizes are
 * given in dp and turned into pixels through dp2px. setOnClickAnim builds on throttleClick, so
 * animated clicks share its 500 ms default spacing.
 */
package com.tordatix.databinding.view

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.View
import android.view.ViewOutlineProvider
import com.tordatix.utils.dp2px

/** Binding adapters of views; sizes are in dp. */
object ViewBindingAdapter {
    /** Passes clicks on to [listener], dropping those within [interval] ms (500 unless given) of the last one. */
    @JvmStatic
    fun throttleClick(view: View, listener: View.OnClickListener?, interval: Long?) {
        // Each call keeps its own timestamp in this closure, so throttling is per listener.
        var last: Long? = null
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            // Only accepted clicks move last. With 500 ms, clicks at 0, 300 and 600 ms run, drop
            // and run, since 600 - 0 >= 500.
            if (last == null || now - last!! >= (interval ?: 500L)) {
                last = now
                listener?.onClick(v)
            }
        }
    }

    /** Clips the view to rounded corners. */
    @JvmStatic
    fun radius(view: View, radius: Float) {
        val r = radius.dp2px()
        view.outlineProvider = object : ViewOutlineProvider() {
            // Reads the size on each outline pass, so the clip follows resizes; the radius was
            // fixed when the adapter ran.
            override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, r)
        }
        view.clipToOutline = true
    }

    /** Gives the view a background of [color] with its own radius at each corner. */
    @JvmStatic
    fun radiusAll(view: View, color: String, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        // GradientDrawable wants eight values, an x and a y radius per corner in the order
        // top-left, top-right, bottom-right, bottom-left, so each radius is doubled.
        val radii = listOf(topLeft, topRight, bottomRight, bottomLeft).flatMap { val r = it.dp2px(); listOf(r, r) }
        view.background = GradientDrawable().apply {
            setColor(Color.parseColor(color))
            cornerRadii = radii.toFloatArray()
        }
    }

    @JvmStatic
    fun visible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun gone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /** Runs [action] on a click, with a short press animation. */
    @JvmStatic
    fun setOnClickAnim(view: View, action: () -> Unit) = throttleClick(view, { v ->
        v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80)
            .withEndAction { v.animate().scaleX(1f).scaleY(1f).setDuration(80) }
        // action runs right away, not after the 160 ms animation finishes.
        action()
    }, null)

    @JvmName("setOnClickAnimExt")
    fun View.setOnClickAnim(action: () -> Unit) = setOnClickAnim(this, action)
}

fun View.setOnClickAnim(action: () -> Unit) = ViewBindingAdapter.setOnClickAnim(this, action)
