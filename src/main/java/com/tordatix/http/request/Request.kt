/*
 * Holds the pieces that toOkHttp turns into a GET call; the insertion-ordered maps fix the order
 * of query params and headers.
 */
package com.tordatix.http.request

import kotlinx.coroutines.Deferred

/** A GET request: its url, query params and headers, and the call in flight for it. */
class Request(val url: String) {
    val params = LinkedHashMap<String, Any>()
    val headers = LinkedHashMap<String, String>()
    var deferred: Deferred<*>? = null
}

fun Request.addParam(key: String, value: Any): Request = apply { params[key] = value }
