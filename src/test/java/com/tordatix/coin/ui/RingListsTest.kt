package com.tordatix.coin.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.google.android.exoplayer2.ExoPlayer
import com.tordatix.coin.databinding.ActCommonBindingImpl
import com.tordatix.coin.databinding.FrgMoreBindingImpl
import com.tordatix.coin.databinding.ItemRingBindingImpl
import com.tordatix.coin.ui.act.CommonAct
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.adapter.RingAdapter
import com.tordatix.coin.ui.frg.HomeFrg
import com.tordatix.coin.ui.frg.MoreFrg
import com.tordatix.coin.util.PlayerUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import ringapi.RingApiServer
import java.time.Duration

/** Home, More, the list screen and preview playback, against the ring API stand-in. */
@RunWith(RobolectricTestRunner::class)
class RingListsTest {
    private lateinit var server: RingApiServer
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server = RingApiServer.start(0)
        System.setProperty("ringtone.api.host", server.baseUrl())
    }

    @After
    fun tearDown() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        System.clearProperty("ringtone.api.host")
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(400) {
            if (cond()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
            Thread.sleep(10)
        }
        assertTrue(what, cond())
    }

    private fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    private fun next(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun rows(rv: RecyclerView) = (0 until rv.childCount)
        .mapNotNull { DataBindingUtil.bind<ItemRingBindingImpl>(rv.getChildAt(it)) }

    private fun titles(rv: RecyclerView) = rows(rv).map { "${it.titleText.text}/${it.singerText.text}" }

    private fun playing(rv: RecyclerView) = rows(rv).filter { it.playingIndicator.visibility == View.VISIBLE }
        .map { it.titleText.text.toString() }

    private val player get() = PlayerUtil::class.java.getDeclaredField("mBgPlayer").apply { isAccessible = true }.get(PlayerUtil) as ExoPlayer

    private fun tab(act: MainAct, name: String) {
        val found = ArrayList<View>()
        act.binding.navigationBar.findViewsWithText(found, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified F> frg(act: MainAct) = act.supportFragmentManager.fragments.filterIsInstance<F>().single()

    private fun common(intent: Intent): CommonAct {
        val act = open(CommonAct::class.java, intent)
        waitFor("list loaded") { act.viewModel.ringList.value!!.isNotEmpty() || ShadowToast.getLatestToast() != null }
        return act
    }

    private fun title(act: CommonAct) = (act.binding as ActCommonBindingImpl).mboundView3.text.toString()

    @Test
    fun homeShowsBannerAndHotListAndItsHeaderOpensTheCategory() {
        val home = frg<HomeFrg>(open(MainAct::class.java))
        val rv = home.binding.recyclerView
        waitFor("hot list rows") { rv.childCount > 0 }
        assertEquals(4, home.binding.banner.realCount)
        assertEquals(20, (rv.adapter as RingAdapter).items.size)
        assertEquals(listOf("晨光序曲/林小舟", "雨后彩虹/苏晴"), titles(rv).take(2))

        val header = ArrayList<View>().also { home.binding.root.findViewsWithText(it, "热门铃声", View.FIND_VIEWS_WITH_TEXT) }
        header.single().performClick()
        val intent = next()
        assertEquals(CommonAct.HOT, intent.getIntExtra(CommonAct.TYPE, 0))
        assertEquals("热门铃声", title(common(intent)))
    }
}
