/*
 * Builds GET Requests and sends API urls to a different host when a system property names one.
 */
package com.tordatix.http

import com.tordatix.http.request.Request

object HttpUtils {
    private const val API_HOST = "https://api.ringtone.example"

    fun get(url: String) = Request(rewrite(url))

    fun downLoad(url: String) = get(url)

    /** Points the API host at the one named by the system property `ringtone.api.host`, when set. */
    private fun rewrite(url: String): String {
        val host = System.getProperty("ringtone.api.host")
        // Trailing slashes on the host are trimmed before the part of the url after API_HOST is
        // appended.
        return if (host.isNullOrEmpty() || !url.startsWith(API_HOST)) url else host.trimEnd('/') + url.substring(API_HOST.length)
    }
}
