// Holds the interstitial ad stand-in (adInterstitial): no ad service, the request is only logged.
package com.tordatix.base.ktx

import android.app.Activity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.WebAct
import com.tordatix.log.KLog
import com.tordatix.utils.startAct

// Stand-in for the interstitial ad service: no ad is shown, the request is only logged.
fun BasicUtil.adInterstitial(activity: Activity, placement: String) =
    KLog.i("interstitial ad stand-in: ${activity.javaClass.simpleName} $placement")

/** Opens [url] in the in-app web page. */
fun BasicUtil.startWebAct(url: String) = startAct(WebAct::class.java) { putExtra(WebAct.URL, url) }
