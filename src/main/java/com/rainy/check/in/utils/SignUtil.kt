/*
 * Keeps the check-in history as a comma-separated list of epoch days under one preference key.
 * Every read goes through getSignDays, and sign writes the list back sorted. RySignVM builds its
 * cells from runDays, state and latestMissedDay.
 */
package com.rainy.check.`in`.utils

import com.tordatix.utils.sp.spGetString
import com.tordatix.utils.sp.spPutString
import java.time.LocalDate

/**
 * Records sign days as epoch days in preferences. The rules are pure functions over the recorded
 * days and the day taken as today; the other members apply them to the records and the clock.
 */
object SignUtil {
    private const val KEY_SIGN_DAYS = "com.tordatix.common.starKEY_SIGN_DAYS"

    enum class State { SIGNED, TODAY, MISSED }

    fun today(): Long = LocalDate.now().toEpochDay()

    /**
     * An empty stored string splits into one empty piece, which toLongOrNull drops, giving an
     * empty set; malformed pieces are dropped the same way.
     */
    fun getSignDays(): Set<Long> =
        spGetString(KEY_SIGN_DAYS, "").split(",").mapNotNull { it.toLongOrNull() }.toSet()

    /** Records [day]; false when it was already recorded. */
    fun sign(day: Long): Boolean {
        val days = getSignDays()
        if (day in days) return false
        spPutString(KEY_SIGN_DAYS, (days + day).sorted().joinToString(","))
        return true
    }

    fun getContinuousSignDays(): Int = continuousDays(getSignDays(), today())

    /** Days of the current run: the seven days ending with [today]. */
    fun runDays(today: Long): List<Long> = (today - 6..today).toList()

    /** Counts back through recorded days from today, or from yesterday while today is unsigned. */
    fun continuousDays(signed: Set<Long>, today: Long): Int {
        // Example: with {10, 11, 12}, today 13 starts at 12 and counts 3, and today 12 also gives
        // 3. With {10, 12} and today 13, the count is 1.
        var day = if (today in signed) today else today - 1
        var count = 0
        while (day in signed) {
            count++
            day--
        }
        return count
    }

    fun state(day: Long, signed: Set<Long>, today: Long): State = when {
        day in signed -> State.SIGNED
        day == today -> State.TODAY
        else -> State.MISSED
    }

    /**
     * The latest unsigned day of the current run before today and after the first recorded sign
     * day, or null when none is missed.
     */
    fun latestMissedDay(signed: Set<Long>, today: Long): Long? {
        val first = signed.minOrNull() ?: return null
        // Example: signed {100, 103}, today 105. The run is 99 to 105, and 101, 102 and 104
        // qualify, so 104 is returned. Today itself is TODAY, never MISSED.
        return runDays(today).filter { it > first && state(it, signed, today) == State.MISSED }.maxOrNull()
    }
}
