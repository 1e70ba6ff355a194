/*
 * Holds one app-wide ExoPlayer for background music. prepareBg loads a URL, then playBg and
 * pauseBg toggle playback; each checks the current state first, so repeated calls do nothing.
 */
package com.tordatix.coin.util

import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.tordatix.log.KLog
import com.tordatix.utils.Utils

object PlayerUtil {

    private val mBgPlayer: ExoPlayer = ExoPlayer.Builder(Utils.app)
        .build()

    fun pauseBg() {
        if (mBgPlayer.isPlaying()) {
            mBgPlayer.pause()
        }
    }

    fun playBg() {
        if (!mBgPlayer.isPlaying()) {
            mBgPlayer.play()
        }
    }

    fun prepareBg(url: String) {
        KLog.i("播放背景音乐 url:$url")
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        mBgPlayer.setMediaItem(mediaItem)
        // The track plays once and stops at its end.
        mBgPlayer.setRepeatMode(Player.REPEAT_MODE_OFF)
        mBgPlayer.prepare()
    }

    fun release() {
        mBgPlayer.release()
    }
}
