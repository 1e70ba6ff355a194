/*
 * Supplies what BaseChinaSplashAct needs: the fl container for the splash ad, the progress bar it
 * updates while loading, and the move to MainAct.
 */
package com.tordatix.coin.ui.act

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ProgressBar
import com.tordatix.base.view.act.splash.BaseChinaSplashAct
import com.tordatix.coin.R
import com.tordatix.utils.startAct

class SplashAct : BaseChinaSplashAct() {
    @SuppressLint("WrongViewCast")
    override fun getAdSplash(): ViewGroup {
        return findViewById(R.id.fl)
    }

    override fun goToMain() {
        startAct(MainAct::class.java)
        // Finishing removes the splash from the back stack, so Back from MainAct does not return
        // here.
        finish()
    }

    override fun setLoadingProgress(progress: Int) {
        findViewById<ProgressBar>(R.id.progress_bar).progress = progress
    }

    override fun getLayoutId(): Int {
        return R.layout.act_splash
    }
}
