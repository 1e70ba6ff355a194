package com.tordatix.base.view.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out in one row. With [looping], the first item follows the last without end, so the
 * row can scroll either way for ever; [reverseLayout] puts the items in the opposite order.
 */
class LooperLayoutManager : RecyclerView.LayoutManager() {
    var looping = false
    var reverseLayout = false

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled() = true

    override fun canScrollHorizontally() = true

    private fun step(position: Int, forward: Boolean): Int? {
        val next = position + if (forward != reverseLayout) 1 else -1
        return when {
            looping -> Math.floorMod(next, itemCount)
            next in 0 until itemCount -> next
            else -> null
        }
    }

    /** Adds the view of [position] with its left edge (or, before the others, its right edge) at [edge]. */
    private fun add(recycler: RecyclerView.Recycler, position: Int, edge: Int, atEnd: Boolean): Int {
        val view = recycler.getViewForPosition(position)
        if (atEnd) addView(view) else addView(view, 0)
        measureChildWithMargins(view, 0, 0)
        val width = getDecoratedMeasuredWidth(view)
        val left = if (atEnd) edge else edge - width
        layoutDecoratedWithMargins(view, left, paddingTop, left + width, paddingTop + getDecoratedMeasuredHeight(view))
        return width
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        val first = getChildAt(0)
        var position: Int? = first?.let { getPosition(it).coerceAtMost(itemCount - 1) } ?: if (reverseLayout) itemCount - 1 else 0
        var left = first?.let { getDecoratedLeft(it) } ?: paddingLeft
        detachAndScrapAttachedViews(recycler)
        while (position != null && left < width - paddingRight) {
            val added = add(recycler, position, left, true)
            if (added <= 0) break
            left += added
            position = step(position, true)
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        var consumed = dx
        if (dx > 0) {
            while (true) {
                val last = getChildAt(childCount - 1)!!
                val right = getDecoratedRight(last)
                if (right - dx >= width - paddingRight) break
                val next = step(getPosition(last), true)
                if (next == null || add(recycler, next, right, true) <= 0) {
                    consumed = minOf(dx, maxOf(0, right - (width - paddingRight)))
                    break
                }
            }
        } else {
            while (true) {
                val first = getChildAt(0)!!
                val left = getDecoratedLeft(first)
                if (left - dx <= paddingLeft) break
                val previous = step(getPosition(first), false)
                if (previous == null || add(recycler, previous, left, false) <= 0) {
                    consumed = maxOf(dx, minOf(0, left - paddingLeft))
                    break
                }
            }
        }
        offsetChildrenHorizontal(-consumed)
        for (i in childCount - 1 downTo 0) {
            val view: View = getChildAt(i)!!
            if (getDecoratedRight(view) < paddingLeft || getDecoratedLeft(view) > width - paddingRight) {
                removeAndRecycleView(view, recycler)
            }
        }
        return consumed
    }
}
