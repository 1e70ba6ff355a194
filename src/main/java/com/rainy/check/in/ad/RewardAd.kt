// Stand-in for the reward ad shown after a sign: a plain label in the given container, closed by a tap; no ad network.
package com.rainy.check.`in`.ad

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object RewardAd {
    fun show(container: ViewGroup?) {
        // A null container shows nothing.
        container ?: return
        // Clearing first means a repeat call leaves one label, not a stack of them.
        container.removeAllViews()
        // The label fills the container through the MATCH_PARENT sizes passed to addView.
        container.addView(TextView(container.context).apply {
            text = "奖励广告（占位）点击关闭"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#CC333333"))
            setOnClickListener {
                // A tap empties and hides the container, undoing both steps of show.
                container.removeAllViews()
                container.visibility = View.GONE
            }
        }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container.visibility = View.VISIBLE
    }
}
