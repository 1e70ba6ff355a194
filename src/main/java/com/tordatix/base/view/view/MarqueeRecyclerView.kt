package com.tordatix.base.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView that, once started and while [isAutoRun], scrolls its items slowly left or right. */
class MarqueeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    var isAutoRun = false
    private var isLeft = true

    private val scrollStep = object : Runnable {
        override fun run() {
            scrollBy(if (isLeft) 2 else -2, 0)
            postDelayed(this, 16)
        }
    }

    /** Items move to the left when true, to the right when false. */
    fun setIsLeft(isLeft: Boolean) {
        this.isLeft = isLeft
    }

    fun start() {
        stop()
        if (isAutoRun) postDelayed(scrollStep, 16)
    }

    fun stop() {
        removeCallbacks(scrollStep)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
