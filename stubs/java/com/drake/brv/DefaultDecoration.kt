// Stand-in for BRV's DefaultDecoration: draws a drawable as the divider between RecyclerView items.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.HORIZONTAL
    private var divider: Drawable? = null

    fun setDrawable(@DrawableRes drawableRes: Int) {
        divider = ContextCompat.getDrawable(context, drawableRes)
    }

    private val lineHeight get() = divider?.intrinsicHeight?.coerceAtLeast(1) ?: 0
    private val lineWidth get() = divider?.intrinsicWidth?.takeIf { it > 0 } ?: lineHeight

    /**
     * Every item, the last one too, reserves room for its divider, and onDraw draws one there; the
     * library by default leaves out the divider after the last item.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation != DividerOrientation.VERTICAL) outRect.bottom = lineHeight
        if (orientation != DividerOrientation.HORIZONTAL) outRect.right = lineWidth
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation != DividerOrientation.VERTICAL) {
                drawable.setBounds(child.left, child.bottom, child.right + lineWidth, child.bottom + lineHeight)
                drawable.draw(canvas)
            }
            if (orientation != DividerOrientation.HORIZONTAL) {
                drawable.setBounds(child.right, child.top, child.right + lineWidth, child.bottom)
                drawable.draw(canvas)
            }
        }
    }
}
