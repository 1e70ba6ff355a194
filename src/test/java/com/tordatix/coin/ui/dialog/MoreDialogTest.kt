/*
 * Drives MainAct under Robolectric the way a new user would: it waits for the Home list, clicks a
 * row's 更多 icon, and checks the bottom sheet's star, download, set-ring and share actions. Results
 * are read from the toasts they show, the bottom dialog left on top and the intents they start.
 * Every step runs the main looper through idle(), and waitFor also sleeps on the real thread so
 * that results arriving outside the looper get time to land. Star and download state lives in
 * RingRepository between steps, and the star test empties that state by reflection to imitate a
 * restart.
 */
package com.tordatix.coin.ui.dialog

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rainy.check.`in`.view.act.SignAct
import com.tordatix.coin.R
import com.tordatix.coin.RingApiRule
import com.tordatix.coin.data.RingData
import com.tordatix.coin.repo.RingRepository
import com.tordatix.coin.ui.act.CommonAct
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.adapter.RingAdapter
import com.tordatix.coin.ui.frg.HomeFrg
import com.tordatix.dialog.buttom.CommonBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The ring actions sheet, opened from a Home row's more icon as a new user would. */
@RunWith(RobolectricTestRunner::class)
class MoreDialogTest {
    @get:Rule val api = RingApiRule()

    /**
     * Advancing the paused main looper by 600 ms runs every task posted for that window, delayed
     * ones included, which a bare idle() would leave queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun waitFor(what: String, cond: () -> Boolean) {
        // Up to 250 rounds, each of 600 ms looper time and 20 ms real sleep, give about 150 s of
        // looper time and 5 s of wall time before the AssertionError that names what was awaited.
        repeat(250) { if (cond()) return; idle(); Thread.sleep(20) }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible; homeList
     * then needs exactly one HomeFrg, or single() throws.
     */
    private fun main(): MainAct = Robolectric.buildActivity(MainAct::class.java).setup().get()

    private fun homeList(act: MainAct): RecyclerView {
        val home = act.supportFragmentManager.fragments.filterIsInstance<HomeFrg>().single()
        val list = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // childCount counts laid-out rows, so more than one guarantees that rows 0 and 1, the ones
        // the tests use, exist as views.
        waitFor("the hot list") { list.childCount > 1 }
        return list
    }

    /**
     * Index i is an adapter position, and while the list is unscrolled it matches the child that
     * openSheet clicks through getChildAt(i).
     */
    private fun item(list: RecyclerView, i: Int) = (list.adapter as RingAdapter).items[i]

    /** Clicks row [i]'s more icon and returns the sheet's view. */
    private fun openSheet(act: MainAct, i: Int): View {
        val views = ArrayList<View>()
        // The icon is matched by its 更多 content description inside that row only, and single()
        // fails if the row has none or several.
        homeList(act).getChildAt(i).findViewsWithText(views, "更多", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        views.single().performClick()
        idle()
        // The newest bottom dialog is taken as the sheet, and !! fails the test if the click
        // opened none.
        return topSheet(act)!!
    }

    /**
     * lastOrNull gives the most recently added bottom dialog, so a dialog opened over the sheet is
     * returned in its place; it is null once every one is dismissed.
     */
    private fun topSheet(act: FragmentActivity): View? =
        act.supportFragmentManager.fragments.filterIsInstance<CommonBottomDialog<*>>().lastOrNull()?.view

    /**
     * Idling after the click lets dismissals, toasts and new dialogs settle before the caller
     * asserts.
     */
    private fun click(sheet: View, id: Int) { sheet.findViewById<View>(id).performClick(); idle() }

    /**
     * Only the last toast's text is reported, so each check has to follow straight after the click
     * that should show it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The first text in [v]'s tree: a row's title, the sheet's ring name. */
    private fun firstText(v: View): String? = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstText(v.getChildAt(it)) }
        else -> null
    }

    /** The titles that the starred list (Mine's favourites, CommonAct TYPE -1) shows. */
    private fun starred(): List<String?> {
        // A new CommonAct is built on each call, so the list reflects the stars as they stand now
        // rather than an earlier screen's copy.
        val act = Robolectric.buildActivity(CommonAct::class.java, Intent().putExtra(CommonAct.TYPE, CommonAct.FAVORITE)).setup().get()
        idle()
        val list = act.findViewById<RecyclerView>(R.id.recyclerView)
        // Rows with no text or empty text are dropped, and the screen order is what gets compared,
        // e.g. [a, b] after starring row 0 and then row 1.
        return (0 until list.childCount).map { firstText(list.getChildAt(it)) }.filter { it != null && it.isNotEmpty() }
    }

    @Test
    fun starShowsInSheetAndListAndSurvivesRestartUnstarRemoves() {
        var act = main()
        val a = item(homeList(act), 0)
        var sheet = openSheet(act, 0)
        // The sheet's first text equals row 0's name, which shows the sheet belongs to that row.
        assertEquals(a.name, firstText(sheet))
        click(sheet, R.id.ll_star)
        assertEquals("收藏成功", toast())
        // Starring also closes the sheet, so no bottom dialog is left.
        assertNull(topSheet(act))
        assertTrue(item(homeList(act), 0).isStar)
        assertEquals(listOf(a.name), starred())

        // A restart starts a new process: RingRepository's in-memory star list begins empty, only
        // the preferences stay.
        act.finish()
        RingRepository::class.java.getDeclaredField("starList").apply { isAccessible = true }.set(RingRepository, mutableListOf<RingData>())
        act = main()
        // After the in-memory list was emptied, row 0 still being starred shows the flag came back
        // from what was persisted.
        assertTrue(item(homeList(act), 0).isStar)
        val b = item(homeList(act), 1)
        click(openSheet(act, 1), R.id.ll_star)
        assertEquals(listOf(a.name, b.name), starred())

        sheet = openSheet(act, 0)
        // A starred ring's sheet carries the 已收藏铃声 label exactly once.
        assertEquals(1, ArrayList<View>().apply { sheet.findViewsWithText(this, "已收藏铃声", View.FIND_VIEWS_WITH_TEXT) }.size)
        click(sheet, R.id.ll_star)
        assertEquals("取消收藏成功", toast())
        assertFalse(item(homeList(act), 0).isStar)
        // Unstarring removes only a, and b keeps its place.
        assertEquals(listOf(b.name), starred())
    }

    @Test
    fun downloadAndSetRingAreBehindMembershipFreeDialogCancelClosesConfirmOpensSignAct() {
        val act = main()
        val sheet = openSheet(act, 0)
        click(sheet, R.id.ll_download)
        var free = topSheet(act)!!
        // !== compares identity, so a different view means a new dialog rather than the sheet
        // itself.
        assertTrue(free !== sheet)
        click(free, R.id.tv_cancel)
        assertTrue(topSheet(act) === sheet)
        // Cancel starts no activity.
        assertNull(shadowOf(act).nextStartedActivity)

        click(sheet, R.id.ll_set_ring)
        free = topSheet(act)!!
        assertTrue(free !== sheet)
        click(free, R.id.tv_sure)
        assertTrue(topSheet(act) === sheet)
        assertEquals(SignAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    @Test
    fun shareRefusesBeforeDownloadAndWhenTheDownloadedFileIsGone() {
        val act = main()
        click(openSheet(act, 0), R.id.ll_share)
        // Row 0 was never downloaded, so sharing it is refused with a toast.
        assertEquals("请先下载铃声", toast())

        // Record a download of row 1 as the sheet does after one, then delete the file.
        val b = item(homeList(act), 1)
        // Parent folders under the external files dir are made first so that writeText can create
        // Video/b.mp3.
        val file = File(act.getExternalFilesDir(null), "Video/b.mp3").apply { parentFile!!.mkdirs(); writeText("x") }
        // The flag is set before setRingDataStatus, which receives b with isDownload already true.
        b.isDownload = true
        RingRepository.setRingDataStatus(b)
        RingRepository.setRingDownloadPath(b, file.path)
        // Deleting the file leaves the record pointing at a missing path, which is the second
        // refusal case.
        file.delete()
        click(openSheet(act, 1), R.id.ll_share)
        assertEquals("文件不存在", toast())
        assertNull(shadowOf(act).nextStartedActivity)

        // With the file there, a chooser offers an audio send of its FileProvider URI.
        file.writeText("x")
        // Row 1's sheet is still open after the refusal, so the same sheet is clicked again.
        click(topSheet(act)!!, R.id.ll_share)
        // The started intent wraps the actual send intent in EXTRA_INTENT, as a chooser does.
        val send = shadowOf(act).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("audio/mp3", send.type)
        assertEquals("com.lsxg.qlgf.fileprovider", send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.authority)
    }
}
