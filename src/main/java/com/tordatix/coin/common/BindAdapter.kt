package com.tordatix.coin.common

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

/**
 * The app's own binding adapters, called by the binding classes and the dialogs.
 */
object BindAdapter {

    /** Adds the status bar's height to the view's top margin, so the view starts below it. */
    @JvmStatic
    fun addMarginTop(view: View, add: Boolean) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        if (!add || params == null) return
        val res = view.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        params.topMargin += if (id > 0) res.getDimensionPixelSize(id) else 0
        view.layoutParams = params
    }

    /** Pads the view by 8dp on each side, so a small icon gets a larger touch area. */
    @JvmStatic
    fun clickPadding(view: View, add: Boolean) {
        if (!add) return
        val p = (8 * view.resources.displayMetrics.density).toInt()
        view.setPadding(p, p, p, p)
    }

    /** Tints the icon in the selected colour when [select] is true, else shows it untinted. */
    @JvmStatic
    fun imgTint(view: ImageView, select: Boolean) {
        ImageViewCompat.setImageTintList(view, if (select) ColorStateList.valueOf(Color.parseColor("#06E183")) else null)
    }

    @JvmStatic
    fun onClick(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }

    @JvmName("onClickOf")
    fun View.onClick(action: () -> Unit) = onClick(this, action)
}

fun View.onClick(action: () -> Unit) = BindAdapter.onClick(this, action)
