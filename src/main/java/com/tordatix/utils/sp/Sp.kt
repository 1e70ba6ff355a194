/*
 * Reads and writes single typed values in one private preferences file. Getters fall back to their
 * default when the key is absent, and setters use apply, which updates memory at once and saves to
 * disk later.
 */
package com.tordatix.utils.sp

import android.content.Context
import android.content.SharedPreferences
import com.tordatix.utils.Utils

private val sp: SharedPreferences
    get() = Utils.getApp().getSharedPreferences("tordatix_sp", Context.MODE_PRIVATE)

fun spGetBoolean(key: String, default: Boolean = false) = sp.getBoolean(key, default)
fun spPutBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
/**
 * getString is nullable as Kotlin sees it, so the elvis keeps the result non-null.
 */
fun spGetString(key: String, default: String = ""): String = sp.getString(key, default) ?: default
fun spPutString(key: String, value: String) = sp.edit().putString(key, value).apply()
fun spGetLong(key: String, default: Long = 0L) = sp.getLong(key, default)
fun spPutLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()
fun spGetInt(key: String, default: Int = 0) = sp.getInt(key, default)
fun spPutInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
