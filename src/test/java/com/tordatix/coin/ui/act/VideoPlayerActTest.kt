/*
 * Opens VideoPlayerAct the same way startPlayVideo does: a MainAct that is only created, not set
 * up, makes the call, and the intent it started is launched through a full lifecycle. Before each
 * test the single URL is registered with Robolectric's shadowed MediaPlayer with a 15-second
 * duration, so playback of that URL reaches STATE_PLAYING. The tests then drive pause, resume,
 * back, destroy and the download button's permission flow through the controller.
 */
package com.tordatix.coin.ui.act

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.tordatix.coin.R
import com.tordatix.dialog.buttom.CommonBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.VideoView

/** The video player as startPlayVideo opens it, one test a job. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerActTest {
    /**
     * Must match the URL registered in knownStream character for character, because the shadow
     * looks streams up by their data source.
     */
    private val url = "http://localhost:1/media/video/318110001.mp4"

    /**
     * Runs all work already due on the main looper without moving the clock further.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The intent startPlayVideo starts, launched. */
    private fun open(url: String): ActivityController<VideoPlayerAct> {
        // Only created; startPlayVideo needs nothing more than a context to start from.
        val host = Robolectric.buildActivity(MainAct::class.java).get()
        VideoPlayerAct.startPlayVideo(url, host)
        val intent: Intent = shadowOf(host).nextStartedActivity
        // setup runs create, start and resume, and the idle afterwards lets the player reach its
        // state before the test reads it.
        return Robolectric.buildActivity(VideoPlayerAct::class.java, intent).setup().also { idle() }
    }

    private val ActivityController<VideoPlayerAct>.player get() = get().binding.player

    @Before
    fun knownStream() {
        // A stream the shadowed MediaPlayer knows: only this URL reaches playback.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(15_000, 0))
    }

    @Test
    fun playsTheUrlWithTheStandardControllerAndFollowsTheScreen() {
        val screen = open(url)
        val player = screen.player
        assertEquals(VideoView.STATE_PLAYING, player.currentPlayState)
        val controllers = ArrayList<android.view.View>()
        // Walks the player's view tree depth-first, collecting every StandardVideoController.
        fun collect(v: android.view.View) {
            if (v is StandardVideoController) controllers.add(v)
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(player)
        assertEquals(1, controllers.size)

        screen.pause()
        // Pausing the activity pauses the player; resume plus an idle brings it back to playing.
        assertEquals(VideoView.STATE_PAUSED, player.currentPlayState)
        screen.resume()
        idle()
        assertEquals(VideoView.STATE_PLAYING, player.currentPlayState)

        // Back first leaves the player's full screen, then closes the screen.
        player.startFullScreen()
        screen.get().onBackPressed()
        assertFalse(player.isFullScreen)
        assertFalse(screen.get().isFinishing)
        screen.get().onBackPressed()
        assertTrue(screen.get().isFinishing)

        screen.pause().stop().destroy()
        // Destroying the screen releases the player back to idle.
        assertEquals(VideoView.STATE_IDLE, player.currentPlayState)
    }

    @Test
    fun noUrlOpensAnEmptyScreen() {
        val screen = open("")
        // With an empty URL, playback never starts.
        assertEquals(VideoView.STATE_IDLE, screen.player.currentPlayState)
        // Neither a render view nor a controller was put in the player's container.
        assertEquals(0, (screen.player.getChildAt(0) as android.view.ViewGroup).childCount)
        // The download button gets no listener when there is nothing to download.
        assertFalse(screen.get().binding.tvDownload.hasOnClickListeners())
    }

    @Test
    fun downloadAsksStoragePermissionsThenShowsFreeDialogForANewUser() {
        val act = open(url).get()
        act.binding.tvDownload.performClick()
        idle()
        // The first tap shows the rationale dialog before any system request is made.
        val rationale = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(rationale.findViewById<TextView>(android.R.id.message)!!.text.startsWith("下载铃声 需要访问您的读写权限"))
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val asked = shadowOf(act).lastRequestedPermission
        assertNotNull(asked)
        // The shadow records the request without answering it, so the test grants every requested
        // permission through the activity's callback.
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()
        // For a user who is not a member, the grant leads to the bottom dialog; single fails if
        // none or two are shown.
        val free = act.supportFragmentManager.fragments.filterIsInstance<CommonBottomDialog<*>>().single()
        assertNotNull(free.requireView().findViewById<TextView>(R.id.tv_sure))
    }
}
