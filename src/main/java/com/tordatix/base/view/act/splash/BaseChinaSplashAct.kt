// Holds the splash ad stand-in (showSplashAd): no ad service, the ad container stays empty.
package com.tordatix.base.view.act.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/** Shows the layout and the splash ad, reports loading progress up to 100, then goes to the main screen. */
abstract class BaseChinaSplashAct : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())
    private var progress = 0
    private val tick = object : Runnable {
        override fun run() {
            progress += 10
            setLoadingProgress(progress)
            if (progress < 100) handler.postDelayed(this, 100) else goToMain()
        }
    }

    abstract fun getAdSplash(): ViewGroup
    abstract fun goToMain()
    abstract fun setLoadingProgress(progress: Int)
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        showSplashAd(getAdSplash())
        setLoadingProgress(progress)
        handler.postDelayed(tick, 100)
    }

    // Stand-in for the splash ad service: no ad is loaded, the container stays empty.
    private fun showSplashAd(container: ViewGroup) = container.removeAllViews()

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        super.onDestroy()
    }
}
