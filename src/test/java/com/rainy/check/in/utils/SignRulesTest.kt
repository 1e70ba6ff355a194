/*
 * Feeds SignUtil and TaskUtil fixed day numbers and times. It checks streak length, day states,
 * which missed day a make-up fills, and membership end times.
 */
package com.rainy.check.`in`.utils

import com.rainy.check.`in`.utils.SignUtil.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The streak, make-up and membership rules over recorded days, not the clock. */
class SignRulesTest {
    /**
     * An arbitrary day number; every other day in these tests is an offset from it.
     */
    private val today = 20_000L

    @Test
    fun streakCountsBackThroughRecordedDays() {
        assertEquals(0, SignUtil.continuousDays(emptySet(), today))
        // Counting back from today stops at the missing today-3, so today-4 adds nothing: 3.
        assertEquals(3, SignUtil.continuousDays(setOf(today, today - 1, today - 2, today - 4), today))
        // Unsigned today keeps yesterday's streak; a gap before yesterday ends it.
        assertEquals(2, SignUtil.continuousDays(setOf(today - 1, today - 2), today))
        // With neither today nor yesterday signed, the streak is 0.
        assertEquals(0, SignUtil.continuousDays(setOf(today - 2, today - 3), today))
    }

    @Test
    fun makeUpFillsLatestMissedDayAfterFirstSignDayAndJoinsStreak() {
        var signed = setOf(today, today - 1, today - 3, today - 4)
        // runDays is the seven days ending today, oldest first. Unsigned past days show MISSED
        // here, even today-6 and today-5, which come before the first sign day.
        assertEquals(listOf(State.MISSED, State.MISSED, State.SIGNED, State.SIGNED, State.MISSED, State.SIGNED, State.SIGNED),
            SignUtil.runDays(today).map { SignUtil.state(it, signed, today) })
        assertEquals(State.TODAY, SignUtil.state(today, emptySet(), today))
        assertEquals(2, SignUtil.continuousDays(signed, today))

        // The day filled is today-2, which joins the streak through today-4: 5.
        signed = signed + SignUtil.latestMissedDay(signed, today)!!
        assertEquals(5, SignUtil.continuousDays(signed, today))
        // Days before the first sign day were never missed; today never is a make-up day.
        assertNull(SignUtil.latestMissedDay(signed, today))
        assertNull(SignUtil.latestMissedDay(emptySet(), today))
        assertNull(SignUtil.latestMissedDay(setOf(today), today))
        // Nor is a day before the run, even after the first sign day.
        assertNull(SignUtil.latestMissedDay(setOf(today - 8) + (today - 6..today - 1), today))
        // With only today-8 signed, the latest missed day is yesterday.
        assertEquals(today - 1, SignUtil.latestMissedDay(setOf(today - 8), today))

        // First sign five days ago, two days skipped since: the later one first, then the other.
        signed = setOf(today - 5, today - 4, today - 2)
        assertEquals(today - 1, SignUtil.latestMissedDay(signed, today))
        assertEquals(today - 3, SignUtil.latestMissedDay(signed + (today - 1), today))
        assertNull(SignUtil.latestMissedDay(signed + (today - 1) + (today - 3), today))
    }

    @Test
    fun exchangeExtendsMembershipFromLaterOfEndAndNow() {
        val day = 24L * 60 * 60 * 1000
        // Now (1000 ms) is later than the end (0), so one day is added to now.
        assertEquals(1_000 + day, TaskUtil.vipTimeAfter(0, 1_000, 1))
        // The end (five days) is later than now, so two days are added to it, giving seven days.
        assertEquals(5 * day + 2 * day, TaskUtil.vipTimeAfter(5 * day, 1_000, 2))
    }
}
