// Stand-in for BRV's PageRefreshLayout: holds a RecyclerView and runs the refresh callback on showLoading or on scrolling past its end.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Built on FrameLayout with no header, footer or loading view, so a refresh only calls the
 * callback; the library's layout is a SmartRefreshLayout that also shows those views.
 */
class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var upFetchEnabled = false
    private var list: RecyclerView? = null

    /** Item count of the list when the running refresh began; -1 when none runs. */
    private var refreshingAt = -1

    override fun onFinishInflate() {
        super.onFinishInflate()
        list = (0 until childCount).map(::getChildAt).filterIsInstance<RecyclerView>().firstOrNull()
        list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Pulling up at the end of the list fetches again, until a refresh adds no rows.
                val count = recyclerView.adapter?.itemCount ?: 0
                if (upFetchEnabled && dy > 0 && !recyclerView.canScrollVertically(1) && count != refreshingAt) {
                    refresh(count)
                }
            }
        })
    }

    /** When enabled, scrolling past the end of the list runs the refresh callback. */
    fun setUpFetchEnabled(enabled: Boolean) {
        upFetchEnabled = enabled
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    /** Starts a refresh now. */
    fun showLoading() {
        refresh(list?.adapter?.itemCount ?: 0)
    }

    fun finishRefresh() {
        refreshingAt = -1
    }

    private fun refresh(count: Int) {
        refreshingAt = count
        refreshBlock?.invoke(this)
    }
}
