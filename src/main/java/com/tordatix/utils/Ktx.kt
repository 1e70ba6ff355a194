/*
 * Small app-wide helpers for starting activities, showing toasts and converting dp, all using the
 * context held by Utils.
 */
package com.tordatix.utils

import android.content.Intent
import android.util.TypedValue
import android.widget.Toast

/** Starts [cls] from the top activity, or from the application in a new task when none is shown. */
fun startAct(cls: Class<*>, block: Intent.() -> Unit = {}) {
    val from = Utils.topActivity() ?: Utils.getApp()
    val intent = Intent(from, cls).apply(block)
    // Android needs NEW_TASK to start an activity from an application context rather than from an
    // activity.
    if (from === Utils.getApp()) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    from.startActivity(intent)
}

fun Class<*>.startAct() = startAct(this)

fun toast(msg: String) = Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()

@JvmName("toastText")
fun String.toast() = toast(this)

/**
 * Example: 8 dp at density 2.0 gives 16 px.
 */
fun Float.dp2px(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Utils.getApp().resources.displayMetrics)
