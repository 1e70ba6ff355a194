/*
 * One shared Gson and OkHttpClient, so all calls reuse its connection pool, 15 s connect timeout
 * and 30 s read timeout.
 */
package com.tordatix.http

import com.google.gson.Gson
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object HttpManager {
    val gson = Gson()
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
}
