/*
 * Checks SplashAct's timed progress and its handoff to MainAct, then MainAct's bottom tabs: each
 * click swaps the one visible fragment and logs tab_insert, and the no-ad entry starts SignAct.
 * Time moves only when a test idles the main looper, so the splash's progress is read at fixed
 * points on the clock.
 */
package com.tordatix.coin.ui.act

import android.os.Looper
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.rainy.check.`in`.view.act.SignAct
import com.tordatix.coin.R
import com.tordatix.coin.ui.frg.HomeFrg
import com.tordatix.coin.ui.frg.MineFrg
import com.tordatix.coin.ui.frg.MoreFrg
import com.tordatix.coin.ui.frg.VideoFg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashShowsProgressThenOpensMainWithFourTabs() {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        val progress = splash.findViewById<ProgressBar>(R.id.progress_bar)
        // After 500 ms the bar has moved but not finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(progress.progress in 1..99)
        // Two more seconds fill the bar; by then MainAct has been started and the splash has
        // finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(100, progress.progress)
        assertEquals(MainAct::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun tabsSwitchFragmentsThroughTheInterstitialAndNoAdEntryOpensSignAct() {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        val bar = main.binding.navigationBar
        // The one fragment that is added and not hidden; single fails if none or several qualify.
        val shown = { main.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }.javaClass }
        assertEquals(HomeFrg::class.java, shown())
        val tabs = listOf("首页", "更多", "视频", "我的")
        val expected = listOf<Class<out Fragment>>(HomeFrg::class.java, MoreFrg::class.java, VideoFg::class.java, MineFrg::class.java)
        // The tabs are clicked from the last one back to Home, so every click leaves the fragment
        // shown before it, and the final Home click is a real switch as well.
        for (i in tabs.indices.reversed()) {
            // Cleared for each tab so the log check sees only this click's entries.
            ShadowLog.clear()
            val tab = ArrayList<android.view.View>().also { bar.findViewsWithText(it, tabs[i], android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
            tab.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(expected[i], shown())
            // Every switch, Home included, passes through the step that logs tab_insert.
            assertTrue(ShadowLog.getLogs().any { it.msg.contains("tab_insert") })
        }
        // Searched across the whole window rather than only the bar; single fails if the label
        // appears twice.
        val noAd = ArrayList<android.view.View>().also { main.window.decorView.findViewsWithText(it, "免广告", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        noAd.performClick()
        assertEquals(SignAct::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
