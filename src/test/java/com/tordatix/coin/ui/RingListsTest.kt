/*
 * Drives Home, the More tab, CommonAct's paged list and preview playback against the server that
 * RingApiRule starts for each test. Every activity opened goes into opened and is torn down in
 * reverse once the test ends. Rows are read back through their item bindings, while flagged reads
 * the adapter's items, so a test can compare what is drawn with what the data says. The shared
 * ExoPlayer is reached by reflection on PlayerUtil, and waitFor steps the main looper until a
 * condition holds or 3000 rounds pass.
 */
package com.tordatix.coin.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.google.android.exoplayer2.ExoPlayer
import com.tordatix.coin.RingApiRule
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Home, More, the list screen and preview playback, against the ring API stand-in. */
@RunWith(RobolectricTestRunner::class)
class RingListsTest {
    @get:Rule val api = RingApiRule()
    /**
     * Controllers of every activity opened here, in opening order, kept so tearDown can take them
     * down.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // Newest first; runCatching keeps one failing teardown, such as an activity a back click
        // already finished, from stopping the rest.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** Runs the main looper one message at a time until [cond] holds: a one-second preview can start and end within one idle. */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val main = shadowOf(Looper.getMainLooper())
        // At most 3000 rounds. With queued work, one task runs per round; with none, 2 ms of real
        // time pass and the clock moves 2 ms, so results from background threads can land.
        repeat(3000) {
            if (cond()) return
            if (main.isIdle) {
                Thread.sleep(2)
                main.idleFor(Duration.ofMillis(2))
            } else {
                main.runOneTask()
            }
        }
        // Checked once more so that a timeout fails with the given message.
        assertTrue(what, cond())
    }

    private fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    /**
     * Read from the application's shadow, so it sees starts made through any context; it removes
     * the intent it returns.
     */
    private fun next(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Children that are not item rows fail to bind or bind to null and are dropped.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount)
        .mapNotNull { runCatching { DataBindingUtil.bind<ItemRingBindingImpl>(rv.getChildAt(it)) }.getOrNull() }

    /**
     * Each row as title/singer, for example 晨光序曲/林小舟 for the first Home row.
     */
    private fun titles(rv: RecyclerView) = rows(rv).map { "${it.titleText.text}/${it.singerText.text}" }

    /**
     * What the rows show: the titles of rows whose playing indicator is visible.
     */
    private fun playing(rv: RecyclerView) = rows(rv).filter { it.playingIndicator.visibility == View.VISIBLE }
        .map { it.titleText.text.toString() }

    /**
     * Re-read on every access from PlayerUtil's private mBgPlayer, so a test sees whatever player
     * the app holds at that moment.
     */
    private val player get() = PlayerUtil::class.java.getDeclaredField("mBgPlayer").apply { isAccessible = true }.get(PlayerUtil) as ExoPlayer

    /** The player is playing ring [id]; checked before a tap, as a one-second preview soon ends. */
    private fun previewing(id: Int) = player.isPlaying && "${player.currentMediaItem?.localConfiguration?.uri}".endsWith("/$id.wav")

    /** Taps the row of adapter position [i] (while a change animates, the old row still sits among the children). */
    private fun tap(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()

    /**
     * What the data says: the names of adapter items whose isPlaying flag is set, including items
     * not laid out or on a hidden tab.
     */
    private fun flagged(rv: RecyclerView) = (rv.adapter as RingAdapter).items.filter { it.isPlaying }.map { it.name }

    private fun tab(act: MainAct, name: String) {
        val found = ArrayList<View>()
        act.binding.navigationBar.findViewsWithText(found, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.last().performClick() // rows' more icons inside the fragment container come first
        // Runs the posted work so the fragment switch is complete before the caller looks the
        // fragment up.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single fails unless exactly one attached fragment is of type F.
     */
    private inline fun <reified F> frg(act: MainAct) = act.supportFragmentManager.fragments.filterIsInstance<F>().single()

    private fun common(intent: Intent): CommonAct {
        val act = open(CommonAct::class.java, intent)
        // Waits for the first page so callers can read the list and the title at once.
        waitFor("list loaded") { act.viewModel.ringList.value!!.isNotEmpty() }
        return act
    }

    /**
     * mboundView3 is the generated field for the unnamed view that shows the screen's title.
     */
    private fun title(act: CommonAct) = (act.binding as ActCommonBindingImpl).mboundView3.text.toString()

    /**
     * True only in NotLoading with endOfPaginationReached set; Loading, Error or any other state
     * reads as false.
     */
    private fun endReached(act: CommonAct) = (act.helper.trailingLoadState as? LoadState.NotLoading)?.endOfPaginationReached == true

    private fun category(type: Int, search: String? = null) =
        Intent(RuntimeEnvironment.getApplication(), CommonAct::class.java).putExtra(CommonAct.TYPE, type).putExtra(CommonAct.SEARCH_INFO, search)

    @Test
    fun homeShowsBannerAndHotListAndItsHeaderOpensTheCategory() {
        val home = frg<HomeFrg>(open(MainAct::class.java))
        val rv = home.binding.recyclerView
        // Counts laid-out children rather than adapter items, so it waits for layout as well as
        // for data.
        waitFor("hot list rows") { rv.childCount > 1 }
        assertEquals(4, home.binding.banner.realCount)
        // The first page holds 20 items.
        assertEquals(20, (rv.adapter as RingAdapter).items.size)
        assertEquals(listOf("晨光序曲/林小舟", "雨后彩虹/苏晴"), titles(rv).take(2))

        tap(rv, 0)
        // The first Home row is ring 1001, whose media URI ends in /1001.wav.
        waitFor("playing") { previewing(1001) }
        assertEquals(listOf("晨光序曲"), flagged(rv))
        val header = ArrayList<View>().also { home.binding.root.findViewsWithText(it, "热门铃声", View.FIND_VIEWS_WITH_TEXT) }
        // The section header, found by its text, opens the hot category.
        header.single().performClick()
        // Opening the list screen asks both tabs to pause their rows.
        waitFor("home rows paused") { playing(rv).isEmpty() && !player.playWhenReady }
        // CommonAct is built only now, from the captured intent, so its title comes from the
        // extras the header put in.
        val intent = next()
        assertEquals(CommonAct.HOT, intent.getIntExtra(CommonAct.TYPE, 0))
        assertEquals("热门铃声", title(common(intent)))
    }

    @Test
    fun moreTabListsGuFengOpensEachCategoryAndSearches() {
        val main = open(MainAct::class.java)
        tab(main, "更多")
        val more = frg<MoreFrg>(main).binding as FrgMoreBindingImpl
        waitFor("古风 rows") { more.recyclerView.childCount > 0 }
        assertEquals("竹林听雨/墨白", titles(more.recyclerView).first())
        // Each tab view paired with the CommonAct type its intent must carry and the title the
        // opened screen must show.
        val tabs = listOf(Triple(more.actionText, CommonAct.GUFEN, "古风"), Triple(more.tabFirstLayout, CommonAct.OLD, "怀旧老歌"),
            Triple(more.tabSecondLayout, CommonAct.ELECTRONIC, "电音"), Triple(more.tabThirdLayout, CommonAct.DOUYIN, "抖音热歌"),
            Triple(more.tabFourthLayout, CommonAct.LATEST, "最新"))
        for ((view, type, name) in tabs) {
            // Each click starts one CommonAct, and next consumes it before the following click.
            view.performClick()
            val intent = next()
            assertEquals(type, intent.getIntExtra(CommonAct.TYPE, 0))
            assertEquals(name, title(common(intent)))
        }

        more.searchButton.performClick()
        // An empty keyword is refused in the app with a toast, and nothing is started.
        assertEquals("搜索词不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        more.searchInput.setText("雨")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        more.searchButton.performClick()
        val act = common(next())
        assertEquals("搜索", title(act))
        // The server's search returns nine rows, each containing the keyword.
        assertEquals(9, act.viewModel.ringList.value!!.size)
        assertTrue(act.viewModel.ringList.value!!.all { "雨" in it.name })
    }

    @Test
    fun listScreenLoadsPagesUntilAnEmptyPageAndBackCloses() {
        val act = common(category(CommonAct.GUFEN))
        val rv = act.binding.recyclerView
        assertEquals(20, act.viewModel.ringList.value!!.size)
        // Scrolling to the last item triggers the trailing load of the next page.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        // The second page adds 2 items: 20 + 2 = 22.
        waitFor("next page appended") { act.viewModel.ringList.value!!.size == 22 }
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        // A third load returns an empty page, which ends pagination without adding items.
        waitFor("empty page ends loading") { endReached(act) }
        assertEquals(22, act.viewModel.ringList.value!!.size)
        // Rows read title/singer, so startsWith matches on the name; it is retried because the new
        // rows need a layout pass.
        waitFor("last row shown") { titles(rv).any { it.startsWith(act.viewModel.ringList.value!!.last().name) } }

        (act.binding as ActCommonBindingImpl).backButton.performClick()
        assertTrue(act.isFinishing)
    }

    @Test
    fun listScreenToastsTheMessageOfAFailedRequest() {
        // A blank keyword passes the app's own check but the server refuses it.
        val act = open(CommonAct::class.java, category(CommonAct.SEARCH, " "))
        // The toast carries the server's refusal message.
        waitFor("failure toast") { ShadowToast.getTextOfLatestToast() == "搜索词不能为空" }
        // After the failure the list value is set but holds nothing.
        assertTrue(act.viewModel.ringList.value!!.isEmpty())
    }

    @Test
    fun tappingARowPlaysItAloneAndTappingAgainPauses() {
        val home = frg<HomeFrg>(open(MainAct::class.java))
        val rv = home.binding.recyclerView
        waitFor("rows") { rv.childCount > 1 }
        tap(rv, 0)
        waitFor("first row playing") { previewing(1001) }
        // A translationY below zero means the play view has slid up over the list.
        waitFor("first row marked, play view up") { playing(rv) == listOf("晨光序曲") && home.binding.playView.translationY < 0 }
        assertEquals("晨光序曲", home.binding.playView.binding.text.text.toString())
        tap(rv, 1)
        waitFor("second row playing") { previewing(1002) }
        // Tapping another row moves the flag, so only the second item is marked playing.
        assertEquals(listOf("雨后彩虹"), flagged(rv))
        tap(rv, 1)
        // A second tap on the playing row pauses: no indicator is shown, playWhenReady is false
        // and the play view is back at rest.
        waitFor("paused") { playing(rv).isEmpty() && !player.playWhenReady && home.binding.playView.translationY == 0f }
    }

    @Test
    fun playingOnOneTabPausesTheOtherAndLeavingMainPauses() {
        // The controller is kept so the test can pause MainAct itself.
        val controller = Robolectric.buildActivity(MainAct::class.java).also { opened += it }.setup()
        val main = controller.get()
        val homeRv = frg<HomeFrg>(main).binding.recyclerView
        waitFor("home rows") { homeRv.childCount > 0 }
        tap(homeRv, 0)
        waitFor("home row marked") { playing(homeRv).size == 1 }
        tab(main, "更多")
        val moreRv = frg<MoreFrg>(main).binding.recyclerView
        waitFor("more rows") { moreRv.childCount > 0 }
        tap(moreRv, 0)
        // The first row on the More tab is ring 1023.
        waitFor("more row playing") { previewing(1023) }
        assertEquals(listOf("竹林听雨"), flagged(moreRv))
        assertEquals(listOf<String>(), flagged(homeRv)) // the hidden tab's rows
        controller.pause()
        // Pausing MainAct stops the shared player.
        assertTrue(!player.playWhenReady)
    }
}
