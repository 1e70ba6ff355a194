/*
 * Opens SignAct with its single SignFg under Robolectric and checks the check-in page through its
 * data binding. It covers the points and streak text, the seven day cells with their sign and
 * make-up clicks, and marquee motion that follows the lifecycle. It also covers the rules and
 * auto-time dialogs, the membership exchange and the task row. Setup turns automatic time on and
 * marks the rules dialog as seen, so each test meets only the dialogs it asks for.
 */
package com.rainy.check.`in`.view.fg

import android.app.Application
import android.content.DialogInterface
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.rainy.check.R
import com.rainy.check.databinding.FgSignBindingImpl
import com.rainy.check.`in`.utils.SignUtil
import com.rainy.check.`in`.utils.TaskUtil
import com.rainy.check.`in`.view.act.SignAct
import com.tordatix.base.utils.BasicUtil
import com.tordatix.utils.sp.spPutBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The check-in page, one test a job, as SignAct opens it. */
@RunWith(RobolectricTestRunner::class)
class SignFgTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Taken from SignUtil once per test instance, so offsets from it name the same days that
     * SignUtil.sign records.
     */
    private val today = SignUtil.today()
    private lateinit var controller: ActivityController<SignAct>
    private lateinit var fg: SignFg
    /**
     * Cast to the generated Impl so the tests can reach the mboundView fields, which data binding
     * keeps there for views without an id.
     */
    private val binding get() = fg.binding as FgSignBindingImpl

    @Before
    fun setUp() {
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        spPutBoolean(KEY_SIGN_INFO, true)
    }

    private fun open() {
        controller = Robolectric.buildActivity(SignAct::class.java).setup()
        idle()
        // single() fails unless the activity holds exactly one fragment.
        fg = controller.get().supportFragmentManager.fragments.single() as SignFg
    }

    /** Lets the click throttle and the marquees move on. */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Seven cells, with index 6 being today and index 5 yesterday, as the sign tests use them.
     */
    private fun cell(i: Int) = binding.rySign.getChildAt(i) as TextView

    private fun alert() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun message() = alert().findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun pageShowsPointsStreakListAndRunningMarqueesAndBackCloses() {
        TaskUtil.addStar(30)
        SignUtil.sign(today - 1)
        SignUtil.sign(today - 2)
        open()
        assertEquals("30", binding.tvStarCount.text.toString())
        // Today is unsigned, so the streak of 2 counts back from yesterday.
        assertEquals("已连续签到2天", binding.tvStarDay.text.toString())
        assertEquals(7, binding.rySign.childCount)
        assertTrue(cell(6).text.endsWith("签到"))
        assertTrue(cell(5).text.endsWith("已签"))
        val left = binding.recyclerviewLeft.getChildAt(0)
        val x = left.left
        idle()
        // The marquee's first item moved during the idle, so the marquee is running.
        assertNotEquals(x, left.left)
        controller.pause().stop()
        val stopped = left.left
        idle()
        // After pause and stop, the item stays put across the same idle.
        assertEquals(stopped, left.left)
        controller.start().resume()
        idle()
        binding.actionBar.performClick()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun signTodayAddsPointsOnceADay() {
        open()
        cell(6).performClick()
        idle()
        assertEquals("${TaskUtil.STAR_PER_SIGN}", binding.tvStarCount.text.toString())
        assertEquals("已连续签到1天", binding.tvStarDay.text.toString())
        assertTrue(cell(6).text.endsWith("已签"))
        // With nothing signed before today, no earlier cell offers a make-up.
        assertTrue((0..5).none { cell(it).text.endsWith("补签") })
        assertTrue(today in SignUtil.getSignDays())
        assertEquals(View.VISIBLE, binding.flSplash.visibility)

        cell(6).performClick()
        // A second sign on the same day only shows a toast, and the points stay at one sign's
        // worth.
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast())
        assertEquals(TaskUtil.STAR_PER_SIGN, TaskUtil.getAllStar())
    }

    @Test
    fun makeUpSignFillsDaysMissedSinceFirstSignDayAndStreakCountsThem() {
        // First sign five days ago; today-3 and today-1 skipped since.
        listOf(today - 5, today - 4, today - 2, today).forEach { SignUtil.sign(it) }
        open()
        // Yesterday is missing, so only today counts.
        assertEquals("已连续签到1天", binding.tvStarDay.text.toString())
        assertTrue(cell(5).text.endsWith("补签"))
        cell(5).performClick()
        idle()
        assertTrue(today - 1 in SignUtil.getSignDays())
        // Filling today-1 links today back through today-2: 3 days.
        assertEquals("已连续签到3天", binding.tvStarDay.text.toString())
        assertTrue(cell(3).text.endsWith("补签"))
        cell(3).performClick()
        idle()
        // Filling today-3 (cell 3) closes the last gap, so today back to today-5 makes 6.
        assertEquals("已连续签到6天", binding.tvStarDay.text.toString())
        // Only the two make-ups, each worth STAR_PER_SIGN, are expected to have added points.
        assertEquals("${2 * TaskUtil.STAR_PER_SIGN}", binding.tvStarCount.text.toString())

        // The day before the first sign day is no missed day.
        assertTrue(cell(0).text.endsWith("未签"))
        // Asking the view model for a make-up when no missed day is left shows a toast and adds no
        // points.
        fg.viewModel.clickBuQian()
        assertEquals("没有需要补签的日子", ShadowToast.getTextOfLatestToast())
        assertEquals(2 * TaskUtil.STAR_PER_SIGN, TaskUtil.getAllStar())
    }

    @Test
    fun rulesDialogOnFirstVisitOnlyAndOnDemand() {
        spPutBoolean(KEY_SIGN_INFO, false)
        open()
        // The dialog appears unprompted on the first visit.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertTrue(message().startsWith("1. 每天可签到一次"))
        // The dialog's panel is light: its text is not the dark screens' white.
        assertNotEquals(Color.WHITE, alert().findViewById<TextView>(android.R.id.message)!!.currentTextColor)
        controller.pause().stop().destroy()

        open()
        // The shown-dialog count spans the whole test, so a count still at 1 means the second
        // visit showed no dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        binding.mboundView1.performClick()
        idle()
        // The rules can still be opened on demand from the page.
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        assertTrue(message().startsWith("1. 每天可签到一次"))
    }

    @Test
    fun autoTimeOffAsksAndConfirmOpensDateSettings() {
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 0)
        open()
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(controller.get().isFinishing)
        // Confirming closes the page and starts the system date settings screen.
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    /** Opens the membership dialog, then its exchange; returns the exchange dialog's view. */
    private fun openExchange(): View {
        binding.mboundView2.performClick()
        idle()
        // The membership dialog's positive button opens the exchange, which is a DialogFragment.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        return dialog.requireView()
    }

    @Test
    fun membershipExchangeSpendsPointsAndGrantsMembership() {
        TaskUtil.addStar(TaskUtil.VIP_COST - 10)
        open()
        var view = openExchange()
        assertEquals("消耗${TaskUtil.VIP_COST}积分兑换会员", view.findViewById<TextView>(R.id.tv_desc).text.toString())
        view.findViewById<View>(R.id.tv_ad).performClick()
        idle()
        // Ten points short: a toast and no membership.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast())
        assertFalse(BasicUtil.isPure())

        TaskUtil.addStar(20)
        view = openExchange()
        view.findViewById<View>(R.id.img_close).performClick()
        idle()
        // Closing dismisses the exchange and spends nothing.
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is DialogFragment })
        assertEquals(TaskUtil.VIP_COST + 10, TaskUtil.getAllStar())
        assertFalse(BasicUtil.isPure())

        openExchange().findViewById<View>(R.id.tv_ad).performClick()
        idle()
        assertTrue(BasicUtil.isPure())
        // A successful exchange spends VIP_COST, leaving 10 of the VIP_COST+10, and the page shows
        // the new total.
        assertEquals(10, TaskUtil.getAllStar())
        assertEquals("10", binding.tvStarCount.text.toString())
    }

    @Test
    fun taskRowFollowsKeyIsGood() {
        spPutBoolean(KEY_IS_GOOD, true)
        open()
        assertEquals(View.GONE, binding.llTask1.visibility)
        spPutBoolean(KEY_IS_GOOD, false)
        controller.pause().resume()
        // After pause and resume, the row follows the new value.
        assertEquals(View.VISIBLE, binding.llTask1.visibility)
    }

    private companion object {
        /**
         * Raw preference keys written through spPutBoolean; the tests rely on the page reading
         * these exact keys.
         */
        const val KEY_SIGN_INFO = "com.tordatix.common.starKEY_SIGN_INFO"
        const val KEY_IS_GOOD = "com.tordatix.commonKEY_IS_GOOD"
    }
}
