// Holds the sign-in stand-in (getUserId): no sign-in service, the user id is made once per install.
package com.tordatix.base.utils

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.config.AppConfig
import com.tordatix.base.ktx.startWebAct
import com.tordatix.base.view.act.FeedbackAct
import com.tordatix.utils.Utils
import com.tordatix.utils.sp.spGetLong
import com.tordatix.utils.sp.spGetString
import com.tordatix.utils.sp.spPutString
import com.tordatix.utils.startAct
import com.tordatix.utils.toast
import java.util.UUID

object BasicUtil {
    const val CONTACT_EMAIL = "support@app.example"

    /** End of the membership, in epoch millis; only the check-in page's exchange writes it. */
    const val KEY_VIP_TIME = "com.tordatix.commonKEY_VIP_TIME"

    private class Observer(val owner: LifecycleOwner, val cls: Class<*>, val action: (Any) -> Unit)

    private val observers = mutableListOf<Observer>()
    private val main = Handler(Looper.getMainLooper())

    /** True only while the membership bought on the check-in page lasts. */
    fun isPure(): Boolean = spGetLong(KEY_VIP_TIME, 0L) > System.currentTimeMillis()

    /** Hands [event] on the main thread to each observer of its class whose owner is at least created. */
    fun postEvent(event: Any) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post { postEvent(event) }
            return
        }
        observers.filter { it.cls.isInstance(event) && it.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) }
            .forEach { it.action(event) }
    }

    /** Runs [action] for each event of class [cls] until [owner] is destroyed. */
    @Suppress("UNCHECKED_CAST")
    fun <T> observer(owner: LifecycleOwner, cls: Class<T>, action: (T) -> Unit) {
        val observer = Observer(owner, cls) { action(it as T) }
        observers += observer
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) observers -= observer
        })
    }

    // Stand-in for the sign-in service: the user id is a random id made once and kept for this install.
    fun getUserId(): String = spGetString("com.tordatix.commonKEY_USER_ID").ifEmpty {
        UUID.randomUUID().toString().replace("-", "").also { spPutString("com.tordatix.commonKEY_USER_ID", it) }
    }

    fun sendEmail() = mail("")

    fun startAgreement() = startWebAct(AppConfig.PROTOCOL_URL)

    fun startPrivacy() = startWebAct(AppConfig.PRIVACY_URL)

    /** Opens the feedback page on a background of [bgColor]. */
    fun startFeed(bgColor: String) = startAct(FeedbackAct::class.java) { putExtra(FeedbackAct.BG_COLOR, bgColor) }

    /** Opens a mail to the contact address with [text] as its body. */
    internal fun mail(text: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$CONTACT_EMAIL"))
            .putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { Utils.getApp().startActivity(intent) }.onFailure { toast("未找到邮件应用") }
    }
}
