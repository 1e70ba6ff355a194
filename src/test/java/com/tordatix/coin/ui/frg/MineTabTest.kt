/*
 * Opens MainAct, switches to the Mine tab by clicking the last 我的 entry in the navigation bar, and
 * keeps that tab's binding in mine. Each test clicks a row through its generated mboundView field
 * and checks the intent the click starts, often opening that intent's activity with open(). Every
 * controller built is recorded in opened and torn down in reverse order after the test. click()
 * reads the next started activity from the application's shadow, so an intent started from any
 * activity is seen.
 */
package com.tordatix.coin.ui.frg

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import app.config.AppConfig
import com.tordatix.base.view.act.FeedbackAct
import com.tordatix.base.view.act.WebAct
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.RingApiRule
import com.tordatix.coin.data.RingData
import com.tordatix.coin.databinding.ActCommonBindingImpl
import com.tordatix.coin.databinding.FrgMineBindingImpl
import com.tordatix.coin.repo.RingRepository
import com.tordatix.coin.ui.act.CommonAct
import com.tordatix.coin.ui.act.MainAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The Mine tab of MainAct, each entry clicked as a user would. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @get:Rule val api = RingApiRule()
    /**
     * Recorded so that each activity, newest first, is paused, stopped and destroyed in tearDown.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    private lateinit var mine: FrgMineBindingImpl

    @Before
    fun setUp() {
        val main = Robolectric.buildActivity(MainAct::class.java).also { opened += it }.setup().get()
        val tabs = ArrayList<View>().also { main.binding.navigationBar.findViewsWithText(it, "我的", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        tabs.last().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast to the Impl class exposes its mboundView fields, which are the rows the tests
        // click.
        mine = main.supportFragmentManager.fragments.filterIsInstance<MineFrg>().single().binding as FrgMineBindingImpl
    }

    @After
    fun tearDown() {
        // runCatching lets teardown go on to the next controller when one lifecycle step throws.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun click(view: View): Intent? {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the intent it returns, so each click sees only what it
        // started itself, or null if it started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    private fun <A : android.app.Activity> open(cls: Class<A>, intent: Intent?): A =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    private fun assertMail(intent: Intent?) {
        assertEquals(Intent.ACTION_SENDTO, intent!!.action)
        assertEquals(Uri.parse("mailto:support@app.example"), intent.data)
    }

    @Test
    fun showsTheUserId() {
        // !! fails if CommonUserVM holds no id by the end of setUp.
        val id = CommonUserVM.userId.value!!
        assertTrue(id.isNotBlank())
        // The id is shown with an "ID:" prefix, e.g. "ID:abc" for the id abc.
        assertEquals("ID:$id", mine.mboundView2.text.toString())
    }

    @Test
    fun favouritesOpensTheStarredList() {
        // The star is added straight to RingRepository before the click, with media URLs on
        // api.server.
        RingRepository.addStar(RingData(1001, "收藏的铃声", 20, "${api.server.baseUrl()}/media/ring/1001.wav", "${api.server.baseUrl()}/media/img/1001.png", "歌手"))
        val intent = click(mine.mboundView3)!!
        // A missing extra reads as the default 0, so this check also fails when TYPE is absent.
        assertEquals(CommonAct.FAVORITE, intent.getIntExtra(CommonAct.TYPE, 0))
        val act = open(CommonAct::class.java, intent)
        assertEquals("我的收藏", (act.binding as ActCommonBindingImpl).mboundView3.text.toString())
        // The view model's list holds exactly the one ring starred above.
        assertEquals(listOf("收藏的铃声"), act.viewModel.ringList.value!!.map { it.name })
    }

    @Test
    fun contactAndFeedbackMailTheContactAddress() {
        assertMail(click(mine.mboundView5))

        val intent = click(mine.mboundView6)!!
        assertEquals(FeedbackAct::class.java.name, intent.component!!.className)
        // The page's children are read by position: 0 is the text field, 1 is the send button.
        val page = (open(FeedbackAct::class.java, intent).findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup
        // 0xFF2F7FFF is a Long in Kotlin and does not fit in an Int, so toInt() wraps it to the
        // signed value that ColorDrawable.color returns.
        assertEquals(0xFF2F7FFF.toInt(), (page.background as ColorDrawable).color)
        val send = page.getChildAt(1) as Button
        // With the field empty, sending starts nothing and shows a toast instead.
        assertEquals(null, click(send))
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        (page.getChildAt(0) as EditText).setText("很好用")
        val mail = click(send)
        assertMail(mail)
        // The typed text travels as EXTRA_TEXT of the mail intent.
        assertEquals("很好用", mail!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun disclaimerAgreementAndPrivacyOpenTheirPages() {
        val pages = listOf(mine.mboundView7 to "https://pages.example/disclaimer",
            mine.mboundView8 to AppConfig.PROTOCOL_URL, mine.mboundView9 to AppConfig.PRIVACY_URL)
        for ((view, url) in pages) {
            val act = open(WebAct::class.java, click(view))
            val web = act.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
            // lastLoadedUrl is the last URL given to loadUrl on the page's WebView.
            assertEquals(url, shadowOf(web).lastLoadedUrl)
        }
    }

    @Test
    fun versionToastsUpToDate() {
        // Only the toast is checked; whatever intent the click started is ignored.
        click(mine.mboundView10)
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }
}
