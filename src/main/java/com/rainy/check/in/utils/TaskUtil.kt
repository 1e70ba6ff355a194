/*
 * Stores the point total as an int preference and turns points into membership time. exchangeVip
 * spends through spendStar first. Only on success does it move the stored end, which vipTimeAfter
 * computes from the current end and the clock.
 */
package com.rainy.check.`in`.utils

import android.content.Context
import android.provider.Settings
import com.tordatix.base.utils.BasicUtil
import com.tordatix.utils.sp.spGetInt
import com.tordatix.utils.sp.spGetLong
import com.tordatix.utils.sp.spPutInt
import com.tordatix.utils.sp.spPutLong

/**
 * Points ("stars") and the membership they buy. The membership is the time read by
 * BasicUtil.isPure(); only exchangeVip writes it.
 */
object TaskUtil {
    private const val KEY_ALL_STAR = "com.tordatix.common.starKEY_ALL_STAR"
    private const val DAY_MS = 24L * 60 * 60 * 1000

    /** Points a sign or make-up sign gives. */
    const val STAR_PER_SIGN = 10

    /** Points one exchange costs, and the membership days it gives. */
    const val VIP_COST = 50
    const val VIP_DAYS = 1

    fun getAllStar(): Int = spGetInt(KEY_ALL_STAR, 0)

    fun addStar(count: Int) {
        // No bound is checked, so a negative count lowers the total.
        spPutInt(KEY_ALL_STAR, getAllStar() + count)
    }

    /** Spends [count] points; false, with nothing spent, when the total is short. */
    fun spendStar(count: Int): Boolean {
        val all = getAllStar()
        // Example: a total of 50 and a count of 50 passes and leaves 0; a total of 49 returns
        // false.
        if (all < count) return false
        spPutInt(KEY_ALL_STAR, all - count)
        return true
    }

    fun getVipTime(): Long = spGetLong(BasicUtil.KEY_VIP_TIME, 0L)

    /** Membership end after an exchange: [days] added to the later of the current end and now. */
    fun vipTimeAfter(current: Long, now: Long, days: Int): Long = maxOf(current, now) + days * DAY_MS

    /** Spends VIP_COST points for VIP_DAYS of membership; false when the points are short. */
    fun exchangeVip(): Boolean {
        if (!spendStar(VIP_COST)) return false
        // Example: an end already past gives now plus 86,400,000 ms, while an end two days ahead
        // moves to three days ahead.
        spPutLong(BasicUtil.KEY_VIP_TIME, vipTimeAfter(getVipTime(), System.currentTimeMillis(), VIP_DAYS))
        return true
    }

    /**
     * An absent AUTO_TIME setting reads as 0, giving false.
     */
    fun isAutoTimeEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME, 0) == 1
}
