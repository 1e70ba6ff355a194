/*
 * Drives the real launch path and only prints, asserting nothing. SplashAct is set up, and each
 * intent a screen starts is built into the next activity until none is pending. The last screen
 * reached, MainAct, then has each bottom tab clicked by its label. idle moves the main looper
 * between steps, and texts gathers the visible strings that print writes out.
 */
package com.tordatix.coin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tordatix.coin.ui.act.SplashAct
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start under Robolectric (README: "Start the app"): runs SplashAct, follows each screen it opens and
 * prints the screen's activity and visible texts, then clicks each bottom tab of MainAct. Set -Dringtone.api.host
 * to a running ringapi.RingApiServer for the lists to fill.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * Moves the main looper's clock in 50 ms steps and sleeps 10 ms of real time after each, so
     * work on other threads can finish and post back; 1500 ms gives 30 steps.
     */
    private fun idle(millis: Long) {
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Depth-first over the tree, keeping only shown, non-blank TextView text.
     */
    private fun texts(view: View, out: MutableList<String>): List<String> {
        if (view.isShown && view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it), out) }
        return out
    }

    private fun print(activity: Activity) =
        println("[screen] ${activity.javaClass.simpleName}: ${texts(activity.window.decorView, mutableListOf())}")

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        print(activity)
        idle(1500)
        // nextStartedActivity removes the intent it returns, so the loop ends at the first screen
        // that has started nothing.
        var next: Intent? = shadowOf(activity).nextStartedActivity
        while (next != null) {
            // The intent is passed on so the new activity receives the extras the previous screen
            // put in.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            idle(1500)
            print(activity)
            next = shadowOf(activity).nextStartedActivity
        }
        for (tab in listOf("首页", "更多", "视频", "我的")) {
            val found = ArrayList<View>()
            activity.window.decorView.findViewsWithText(found, tab, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            // Only an empty result reaches continue, since performClick returns a non-null
            // Boolean; a tab whose label is not found is skipped.
            found.lastOrNull()?.performClick() ?: continue
            idle(1500)
            println("[tab $tab]")
            print(activity)
        }
    }
}
