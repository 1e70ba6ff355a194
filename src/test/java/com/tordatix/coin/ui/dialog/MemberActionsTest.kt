/*
 * Walks one user through paid actions from start to finish against RingApiRule's server. A Home
 * row's download first leads a non-member to the dialog and the check-in page, where the
 * membership is earned. After that, downloads and set-ring run with permissions answered the way
 * the system's dialog would answer them. setUp fixes the starting state, and waiting moves the
 * main clock in 600 ms jumps with short real sleeps so network results can land. Each step depends
 * on the state the previous one left, so the single test must run in order.
 */
package com.tordatix.coin.ui.dialog

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rainy.check.databinding.FgSignBindingImpl
import com.rainy.check.`in`.view.fg.SignFg
import com.rainy.check.`in`.utils.SignUtil
import com.rainy.check.`in`.utils.TaskUtil
import com.rainy.check.`in`.view.act.SignAct
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.RingApiRule
import com.tordatix.coin.data.RingData
import com.tordatix.coin.databinding.ItemRingBindingImpl
import com.tordatix.coin.repo.RingRepository
import com.tordatix.coin.ui.act.CommonAct
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.VideoPlayerAct
import com.tordatix.coin.ui.adapter.RingAdapter
import com.tordatix.coin.ui.frg.HomeFrg
import com.tordatix.dialog.buttom.CommonBottomDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL
import java.time.Duration

/** Download and set-ring from a Home row's sheet, then a video's download, by a user not yet a member who earns the membership on the check-in page first. */
@RunWith(RobolectricTestRunner::class)
class MemberActionsTest {
    /**
     * Its server supplies the lists and the ring and video files that the downloaded bytes are
     * compared with.
     */
    @get:Rule val api = RingApiRule()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        // Default mode, so set-ring has to send the user to the system page first.
        writeSettings(AppOpsManager.MODE_DEFAULT)
        // The user's history: a first check-in five days ago, none since.
        SignUtil.sign(SignUtil.today() - 5)
    }

    /** The app op that the system's "modify system settings" page switches; default on a new install. */
    private fun writeSettings(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, mode)

    /**
     * Each call moves the main clock 600 ms and runs whatever falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun waitFor(cond: () -> Boolean) {
        // Up to 250 rounds, each of 600 ms on the clock and 20 ms of real time, so about 5 s of
        // real time pass before it fails.
        repeat(250) { if (cond()) return; idle(); Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    /**
     * Every click idles afterwards, so the dialogs and toasts it causes exist when the next line
     * looks for them.
     */
    private fun View.click() { performClick(); idle() }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Fails with a cast error if the latest dialog is not an AlertDialog.
     */
    private fun alert() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun confirm() = alert().getButton(DialogInterface.BUTTON_POSITIVE).click()

    /**
     * Waits for more than one child so the row indexes that callers use are laid out.
     */
    private fun homeList(act: MainAct) = act.supportFragmentManager.fragments.filterIsInstance<HomeFrg>().single()
        .requireView().findViewById<RecyclerView>(R.id.recyclerView).also { l -> waitFor { l.childCount > 1 } }

    /**
     * The last bottom dialog in the list is the one opened most recently.
     */
    private fun topSheet(act: MainAct) = act.supportFragmentManager.fragments.filterIsInstance<CommonBottomDialog<*>>().last().requireView()

    /** Opens row [i]'s sheet with its more icon and clicks [id] in it. */
    private fun sheetClick(act: MainAct, i: Int, id: Int) {
        // The row's more icon is found by its content description; single fails if the row has
        // none or several.
        ArrayList<View>().also { homeList(act).getChildAt(i).findViewsWithText(it, "更多", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().click()
        topSheet(act).findViewById<View>(id).click()
    }

    /** Answers Android's permission request as the system's dialog does. */
    private fun answer(act: Activity, result: Int) {
        // The shadow turns the permission request into an activity started for a result, and its
        // intent names the permissions asked for.
        val ask = shadowOf(act).nextStartedActivityForResult.intent
        val names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // On a grant the app-level state changes as well, so later permission checks agree with
        // the answer.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*names)
        // The reply carries the names and one result per name, in the shape the system's dialog
        // returns.
        shadowOf(act).receiveResult(ask, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { result }))
        idle()
    }

    /** On the page that FreeDialog opens: sign today, make-up signs of the days missed since, the exchange. */
    private fun earnMembership(intent: Intent) {
        val sign = Robolectric.buildActivity(SignAct::class.java, intent).setup().get()
        idle()
        // The check-in page holds one fragment, SignFg, whose generated binding exposes the task
        // buttons and the exchange view.
        val fg = (sign.supportFragmentManager.fragments.single() as SignFg).binding as FgSignBindingImpl
        // Clicks the task button whose text ends with the label; first fails if none matches.
        fun tap(label: String) = (0 until fg.rySign.childCount).map { fg.rySign.getChildAt(it) as TextView }.first { it.text.endsWith(label) }.click()
        tap("签到")
        // After today's sign, the make-up signs bring the stars up to VIP_COST: if VIP_COST were 6
        // and STAR_PER_SIGN 1, then 6 / 1 - 1 = 5 make-ups follow the one sign.
        repeat(TaskUtil.VIP_COST / TaskUtil.STAR_PER_SIGN - 1) { tap("补签") }
        // mboundView2 starts the exchange; confirm accepts its alert, and tv_ad in the newest
        // fragment completes it.
        fg.mboundView2.click()
        confirm()
        sign.supportFragmentManager.fragments.last().requireView().findViewById<View>(com.rainy.check.R.id.tv_ad).click()
        assertEquals("兑换成功", toast())
        // Finished by hand so that control returns to MainAct's sheet flow.
        sign.finish()
    }

    @Test
    fun memberEarnedOnCheckInPageDownloadsThenSetsTheRing() {
        val act = Robolectric.buildActivity(MainAct::class.java).setup().get()
        // A non-member's download opens the free dialog instead of starting.
        sheetClick(act, 0, R.id.ll_download)
        assertFalse(BasicUtil.isPure())
        // Its sure button starts SignAct, which earnMembership launches from the captured intent.
        topSheet(act).findViewById<View>(R.id.tv_sure).click()
        earnMembership(shadowOf(act).nextStartedActivity)
        assertTrue(BasicUtil.isPure())

        // A permanent denial of the storage permission opens the app's permission settings.
        sheetClick(act, 1, R.id.ll_download)
        confirm()
        answer(act, PackageManager.PERMISSION_DENIED)
        assertEquals("被永久拒绝授权，请手动授予音频文件管理权限", toast())
        val settings = shadowOf(act).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings page opens on this package's own details.
        assertEquals("package:${act.packageName}", settings.dataString)

        // Download: the rationale with the storage label, the grant, the HUD, the file in Video.
        val ring = (homeList(act).adapter as RingAdapter).items[0]
        sheetClick(act, 0, R.id.ll_download)
        val message = alert().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(message.startsWith("下载铃声 需要访问您的读写权限"))
        // The rationale names the storage permission's label from the base module's strings.
        assertTrue(app.getString(com.rainy.base.R.string.common_permission_storage) in message)
        confirm()
        answer(act, PackageManager.PERMISSION_GRANTED)
        val hud = ShadowDialog.getLatestDialog()
        // A HUD with the downloading text shows while the file is fetched.
        assertEquals(1, ArrayList<View>().also { hud.window!!.decorView.findViewsWithText(it, "铃声下载中", View.FIND_VIEWS_WITH_TEXT) }.size)
        waitFor { toast() == "下载成功" }
        // The HUD has been dismissed by the time the success toast appears.
        assertFalse(hud.isShowing)
        val file = File(RingRepository.getRingDownloadPath(ring))
        assertEquals(File(act.getExternalFilesDir(null), "Video"), file.parentFile)
        // The saved bytes equal what the server returns for the ring's URL.
        assertArrayEquals(URL(ring.url).readBytes(), file.readBytes())
        val row = DataBindingUtil.bind<ItemRingBindingImpl>(homeList(act).getChildAt(0))!!
        // After the list refresh, the row's download icon shows the selected mipmap.
        assertEquals(R.mipmap.icon_download_select, shadowOf(row.downloadStatusIcon.drawable).createdFromResId)
        sheetClick(act, 0, R.id.ll_download)
        // A second download of the same ring is refused with a toast.
        assertEquals("已下载铃声", toast())

        // Set-ring on the downloaded file: WRITE_SETTINGS on the system page, then the default ring tone.
        topSheet(act).findViewById<View>(R.id.ll_set_ring).click()
        confirm()
        // Confirming the rationale opens the system's write-settings page, started for a result.
        val page = shadowOf(act).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, page.intent.action)
        // The op is allowed before the result comes back, the way the user switching it on would
        // leave it.
        writeSettings(AppOpsManager.MODE_ALLOWED)
        shadowOf(act).receiveResult(page.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals("设置成功", toast())
        val uri = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)!!
        // The default ringtone's content equals the downloaded file byte for byte.
        assertArrayEquals(file.readBytes(), app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
        // The row keeps the set ring across the refresh, and a second set-ring is refused.
        val setRow = DataBindingUtil.bind<ItemRingBindingImpl>(homeList(act).getChildAt(0))!!
        assertEquals(R.mipmap.icon_ring_select, shadowOf(setRow.ringStatusIcon.drawable).createdFromResId)
        sheetClick(act, 0, R.id.ll_set_ring)
        assertEquals("已设置为铃声", toast())

        // A video's download in the player that a video tap opens; storage was revoked in the system settings meanwhile.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Its URL carries a query, which the saved file's name leaves out.
        val url = "${api.server.baseUrl()}/media/video/318110001.mp4?t=1"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(15_000, 0))
        VideoPlayerAct.startPlayVideo(url, act)
        // The player screen is launched from the intent that startPlayVideo started on MainAct.
        val player = Robolectric.buildActivity(VideoPlayerAct::class.java, shadowOf(act).nextStartedActivity).setup().get()
        player.binding.tvDownload.click()
        assertTrue(alert().findViewById<TextView>(android.R.id.message)!!.text.startsWith("下载铃声 需要访问您的读写权限"))
        confirm()
        // Storage had been denied, so the player asks again, and this grant lets the download
        // start.
        answer(player, PackageManager.PERMISSION_GRANTED)
        assertEquals(1, ArrayList<View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, "铃声下载中", View.FIND_VIEWS_WITH_TEXT) }.size)
        waitFor { toast() == "下载成功" }
        // Exactly one .mp4 sits under Video, since the earlier ring has a different extension.
        val video = File(app.getExternalFilesDir(null), "Video").listFiles { f -> f.extension == "mp4" }!!.single()
        assertArrayEquals(URL(url).readBytes(), video.readBytes())
        // The download is also published to the gallery: one insert into the video collection,
        // under the file's name.
        val gallery = shadowOf(app.contentResolver).insertStatements.single { it.uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI }
        assertEquals(video.name, gallery.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))

        // A starred ring whose URL carries a query, downloaded from the favourites: saved as .wav.
        val starred = RingData(1002, "收藏的铃声", 20, "${api.server.baseUrl()}/media/ring/1002.wav?t=1", "", "歌手")
        RingRepository.addStar(starred)
        // The favourites list reads the starred ring from the repository.
        val favourites = Robolectric.buildActivity(CommonAct::class.java, Intent().putExtra(CommonAct.TYPE, CommonAct.FAVORITE)).setup().get()
        idle()
        val favouriteRow = favourites.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        ArrayList<View>().also { favouriteRow.findViewsWithText(it, "更多", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().click()
        favourites.supportFragmentManager.fragments.filterIsInstance<CommonBottomDialog<*>>().last().requireView().findViewById<View>(R.id.ll_download).click()
        // Waits until the repository reports a saved path for the starred ring.
        waitFor { RingRepository.getRingDownloadPath(starred).isNotEmpty() }
        // The extension is taken from the path without the query, so it is wav and not wav?t=1.
        assertEquals("wav", File(RingRepository.getRingDownloadPath(starred)).extension)
    }
}
