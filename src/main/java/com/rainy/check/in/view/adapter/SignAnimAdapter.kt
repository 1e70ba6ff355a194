/*
 * Supplies fixed text rows for the two marquees: isLeft picks the exchange line, otherwise a
 * streak line. The list is built once from NAMES at construction, so the row count and texts stay
 * the same for the adapter's lifetime.
 */
package com.rainy.check.`in`.view.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of the check-in page's marquees: made-up user names with what they did, built in code.
 */
class SignAnimAdapter(private val isLeft: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The streak runs from 2 to 7; for example, index 7 gives 7 % 6 + 2 = 3.
     */
    private val items = NAMES.mapIndexed { i, name ->
        if (isLeft) "$name 已兑换会员" else "$name 已连续签到${i % 6 + 2}天"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            setTextColor(Color.WHITE)
            // Padding values are pixels, not dp.
            setPadding(24, 8, 24, 8)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }) {}

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position]
    }

    companion object {
        private val NAMES = listOf(
            "用户138****2451", "小雨", "用户159****0832", "阿杰", "用户186****7716",
            "晴天", "用户133****5590", "木木", "用户177****3024", "星星"
        )
    }
}
