/*
 * Builds the seven-day sign grid and reports taps to two callbacks that the owner sets. update
 * reads the stored days and the clock, turns each run day into a Cell and refreshes the private
 * adapter. setRySign, run by the fg_sign binding, installs a seven-column grid and that adapter on
 * the list, then calls update.
 */
package com.rainy.check.`in`.view.vm

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rainy.check.`in`.utils.SignUtil
import com.rainy.check.`in`.utils.SignUtil.State
import java.time.LocalDate

/**
 * The sign list: one cell for each day of the current run. Today's cell signs; the latest missed
 * day's cell make-up signs.
 */
class RySignVM {
    /**
     * Both callbacks are optional; a tap while one is null does nothing.
     */
    var todayClick: (() -> Unit)? = null
    var buqianClick: (() -> Unit)? = null

    class Cell(val day: Long, val state: State, val makeUp: Boolean)

    var cells: List<Cell> = emptyList()
        private set

    private val adapter = CellAdapter()

    fun update() {
        val signed = SignUtil.getSignDays()
        val today = SignUtil.today()
        val missed = SignUtil.latestMissedDay(signed, today)
        // makeUp is true for at most one cell, the day latestMissedDay picks, and never for today.
        cells = SignUtil.runDays(today).map { Cell(it, SignUtil.state(it, signed, today), it == missed) }
        adapter.notifyDataSetChanged()
    }

    private fun click(cell: Cell) {
        when {
            // Today is matched by day, not state, so today's cell calls todayClick even after it
            // is signed.
            cell.day == SignUtil.today() -> todayClick?.invoke()
            cell.makeUp -> buqianClick?.invoke()
        }
    }

    private inner class CellAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setPadding(0, 24, 0, 24)
                setTextColor(Color.WHITE)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun getItemCount() = cells.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = cells[position]
            // Order matters: SIGNED wins over TODAY, and makeUp only shows on an unsigned past
            // day.
            val (label, color) = when {
                cell.state == State.SIGNED -> "已签" to "#2F7FFF"
                cell.state == State.TODAY -> "签到" to "#FF8A00"
                cell.makeUp -> "补签" to "#E0463C"
                else -> "未签" to "#6E6E7A"
            }
            (holder.itemView as TextView).apply {
                // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, hence the -1; epoch day
                // 0, a Thursday, gives index 3.
                text = "${WEEK[LocalDate.ofEpochDay(cell.day).dayOfWeek.value - 1]}\n$label"
                setBackgroundColor(Color.parseColor(color))
                setOnClickListener { click(cell) }
            }
        }
    }

    companion object {
        private val WEEK = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

        /** Binding adapter for fg_sign's sign list. */
        @JvmStatic
        fun setRySign(ry: RecyclerView, vm: RySignVM?) {
            // With a null VM, the list keeps whatever layout and adapter it had.
            vm ?: return
            // Seven columns fit the seven-day run in one row.
            ry.layoutManager = GridLayoutManager(ry.context, 7)
            ry.adapter = vm.adapter
            vm.update()
        }
    }
}
