/*
 * Opens MainAct's 视频 tab and follows VideoFg as it fills its tab layout and view pager with one
 * VideoDetailFg per column. Each page shows a two-column grid that appends the next page of rows
 * when pulled past the end. waitFor alternates idling the main looper with short real sleeps
 * because data reaches the screen asynchronously, and firstGrid waits until the first page has a
 * view and rows. Other tests cover restoring pages after recreate, the failure toast when
 * api.server is stopped, and a tapped cell starting VideoPlayerAct with its video URL.
 */
package com.tordatix.coin.ui.frg

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.coin.R
import com.tordatix.coin.RingApiRule
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.VideoPlayerAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.VideoView

/** The video tab of the main screen against the ring API replacement, one test a job. */
@RunWith(RobolectricTestRunner::class)
class VideoTabTest {
    @get:Rule val api = RingApiRule()

    private fun waitFor(cond: () -> Boolean) {
        // 300 rounds of 20 ms real sleep allow about 6 s; the final assertTrue reports the failure
        // if the condition never held.
        repeat(300) {
            if (cond()) return
            // idle() runs only tasks due now, without moving the looper clock forward.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(cond())
    }

    /** Opens the main screen as a new user and selects its 视频 tab. */
    private fun openVideoTab(act: MainAct = Robolectric.buildActivity(MainAct::class.java).setup().get()): Pair<MainAct, VideoFg> {
        val found = ArrayList<View>()
        // The tab is matched by its visible 视频 text anywhere in the window, and single() fails if
        // that text appears twice.
        act.window.decorView.findViewsWithText(found, "视频", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return act to act.supportFragmentManager.fragments.filterIsInstance<VideoFg>().single()
    }

    private fun RecyclerView.nameAt(position: Int): String {
        // Scrolling first gets the row bound, since findViewHolderForAdapterPosition gives null
        // for a row that is off screen.
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv).text.toString()
    }

    /** The first column's grid, once its first rows arrived. */
    private fun firstGrid(fg: VideoFg): RecyclerView {
        // The pager creates its pages as child fragments, so the first one needs a view before its
        // grid can be looked up.
        waitFor { fg.childFragmentManager.fragments.any { it is VideoDetailFg && it.view != null } }
        val rv = fg.childFragmentManager.fragments.filterIsInstance<VideoDetailFg>().first().requireView()
            .findViewById<RecyclerView>(R.id.rv)
        // A grid with no adapter yet counts as 0 rows.
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        return rv
    }

    @Test
    fun columnsBecomeNamedTabsWithAPageEach() {
        val fg = openVideoTab().second
        val tabs = fg.binding.tabLayout
        // Tabs appear only once the columns arrive, and exactly three are expected.
        waitFor { tabs.tabCount == 3 }
        assertEquals(listOf("风景", "萌宠", "城市"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(3, fg.binding.viewPager.adapter!!.itemCount)
        tabs.getTabAt(2)!!.select()
        // Selecting tab 2 has to create a page whose videoId is 318112.
        waitFor { fg.childFragmentManager.fragments.filterIsInstance<VideoDetailFg>().any { it.videoId == "318112" } }
    }

    @Test
    fun recreatedScreenRestoresEachPageWithItsColumn() {
        val controller = Robolectric.buildActivity(MainAct::class.java).setup()
        firstGrid(openVideoTab(controller.get()).second)
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val fg = controller.get().supportFragmentManager.fragments.filterIsInstance<VideoFg>().single()
        // After recreate, the first page still carries videoId 318110.
        assertEquals("318110", fg.childFragmentManager.fragments.filterIsInstance<VideoDetailFg>().first().videoId)
    }

    @Test
    fun unreachableServerToastsFailure() {
        // The server is stopped before the tab opens, so the column request fails.
        api.server.stop()
        val fg = openVideoTab().second
        waitFor { ShadowToast.showedToast("获取失败") }
        // A failed load adds no tabs.
        assertEquals(0, fg.binding.tabLayout.tabCount)
    }

    @Test
    fun gridShowsCoversAndNamesAndPullingAppendsTheNextPage() {
        val rv = firstGrid(openVideoTab().second)
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        // Page 0 and the next page (1) come in order, 20 rows each.
        waitFor { rv.adapter!!.itemCount > 20 }
        // Exactly 40 shows that nothing beyond page 1 loaded before the pull.
        assertEquals(40, rv.adapter!!.itemCount)
        // Position p shows number p + 1, e.g. position 20 shows 风景 21.
        assertEquals("风景 1", rv.nameAt(0))
        assertEquals("风景 21", rv.nameAt(20))
        assertEquals("风景 40", rv.nameAt(39))
        val cover = rv.findViewHolderForAdapterPosition(39)!!.itemView.findViewById<android.widget.ImageView>(R.id.image)
        // Covers load asynchronously, so the image is awaited rather than checked at once.
        waitFor { cover.drawable != null }
        // Pulling up past the end asks for page 2, which appends the last 5 rows.
        rv.nameAt(0)
        rv.scrollBy(0, 100_000)
        // 40 + 5 = 45: the new rows are appended after the existing ones.
        waitFor { rv.adapter!!.itemCount == 45 }
        // Row 39 keeps its name, so the new page was appended and not swapped in.
        assertEquals("风景 40", rv.nameAt(39))
        assertEquals("风景 45", rv.nameAt(44))
    }

    @Test
    fun tappingAVideoOpensThePlayerWithItsUrl() {
        val (act, fg) = openVideoTab()
        val rv = firstGrid(fg)
        // The intent is read straight after the click with no idling, so the click must start the
        // activity on the spot.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(act).nextStartedActivity
        assertNotNull(intent)
        assertEquals(VideoPlayerAct::class.java.name, intent.component!!.className)
        val url = api.server.baseUrl() + "/media/video/318110001.mp4"
        assertEquals(url, intent.getStringExtra("url"))
        // ShadowMediaPlayer needs media info registered for this data source, here 15 000 ms long
        // with no preparation delay; without it the shadow player does not play the URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(15_000, 0))
        val player = Robolectric.buildActivity(VideoPlayerAct::class.java, intent).setup().get()
            .findViewById<VideoView>(R.id.player)
        // With the media known, the player reaches STATE_PLAYING by the end of setup.
        assertEquals(VideoView.STATE_PLAYING, player.currentPlayState)
    }
}
