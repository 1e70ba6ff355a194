package com.rainy.check.`in`.utils

import com.rainy.check.`in`.utils.SignUtil.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The streak, make-up and membership rules over recorded days, not the clock. */
class SignRulesTest {
    private val today = 20_000L

    @Test
    fun streakCountsBackThroughRecordedDays() {
        assertEquals(0, SignUtil.continuousDays(emptySet(), today))
        assertEquals(3, SignUtil.continuousDays(setOf(today, today - 1, today - 2, today - 4), today))
        // Unsigned today keeps yesterday's streak; a gap before yesterday ends it.
        assertEquals(2, SignUtil.continuousDays(setOf(today - 1, today - 2), today))
        assertEquals(0, SignUtil.continuousDays(setOf(today - 2, today - 3), today))
    }

    @Test
    fun makeUpFillsLatestMissedDayOfRunAndJoinsStreak() {
        var signed = setOf(today, today - 1, today - 3, today - 4)
        assertEquals(listOf(State.MISSED, State.MISSED, State.SIGNED, State.SIGNED, State.MISSED, State.SIGNED, State.SIGNED),
            SignUtil.runDays(today).map { SignUtil.state(it, signed, today) })
        assertEquals(State.TODAY, SignUtil.state(today, emptySet(), today))
        assertEquals(2, SignUtil.continuousDays(signed, today))

        signed = signed + SignUtil.latestMissedDay(signed, today)!!
        assertEquals(5, SignUtil.continuousDays(signed, today))
        // Today is never a make-up day, nor is a day before the run.
        assertEquals(today - 5, SignUtil.latestMissedDay(signed, today))
        assertNull(SignUtil.latestMissedDay((today - 6..today - 1).toSet(), today))
    }

    @Test
    fun exchangeExtendsMembershipFromLaterOfEndAndNow() {
        val day = 24L * 60 * 60 * 1000
        assertEquals(1_000 + day, TaskUtil.vipTimeAfter(0, 1_000, 1))
        assertEquals(5 * day + 2 * day, TaskUtil.vipTimeAfter(5 * day, 1_000, 2))
    }
}
