package com.tordatix.coin.util

import android.net.Uri
import com.google.android.exoplayer2.o00oO0o_2
import com.google.android.exoplayer2.o0O000O_2
import com.tordatix.log.KLog
import com.tordatix.utils.Utils

object PlayerUtil {

    /**
     * One player is shared by the whole app and built once from the application context.
     */
    private val mBgPlayer: o00oO0o_2 = o00oO0o_2.OooO0OO_2(Utils.app)
        .OooOo0o()

    fun pauseBg() {
        // Checking first means repeated pause or play calls leave the state unchanged.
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
        val mediaItem = o0O000O_2.OooO0Oo(Uri.parse(url))
        mBgPlayer.o0000OOo(mediaItem)
        // 0: no repeat
        mBgPlayer.setRepeatMode(0)
        mBgPlayer.prepare()
    }

    fun release() {
        mBgPlayer.release()
    }
}
