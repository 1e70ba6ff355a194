/*
 * Turns a Request into an OkHttp call on the shared client and streams downloads to disk. toOkHttp
 * copies the url, params and headers, and execute runs that call blocking. asDownLoad starts a
 * Downloader thread at once and returns it so the caller can chain handlers. The worker posts
 * progress, success or failure to the main looper, and each posted block reads the handler field
 * only when it runs. So handlers chained on the main thread right after asDownLoad still receive
 * every event.
 */
package com.tordatix.core.request

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.File
import java.io.IOException

fun getCoreService(): OkHttpClient = HttpManager.client

internal fun Request.toOkHttp(): okhttp3.Request {
    val httpUrl = url.toHttpUrl().newBuilder()
    // Values go through toString, and query params keep the insertion order of the map.
    params.forEach { (k, v) -> httpUrl.addQueryParameter(k, v.toString()) }
    val builder = okhttp3.Request.Builder().url(httpUrl.build())
    // header replaces an earlier value of the same name rather than adding a second one.
    headers.forEach { (k, v) -> builder.header(k, v) }
    return builder.build()
}

/** Runs the request as a blocking GET, its params as the query. */
fun Request.execute(service: OkHttpClient): Response = service.newCall(toOkHttp()).execute()

/** Downloads to [dirPath]/[fileName] on a worker thread; the callbacks run on the main thread. */
fun Request.asDownLoad(activity: Activity, dirPath: String, fileName: String) =
    Downloader(activity).also { it.start(this, File(dirPath, fileName)) }

class DownloadProgress(val progress: Int)

class Downloader internal constructor(private val activity: Activity) {
    private val main = Handler(Looper.getMainLooper())
    private var success: (File) -> Unit = {}
    private var failure: (Throwable) -> Unit = {}
    private var progress: (DownloadProgress) -> Unit = {}

    fun onSuccess(action: (File) -> Unit) = apply { success = action }
    fun onFailure(action: (Throwable) -> Unit) = apply { failure = action }
    fun onProgress(action: (DownloadProgress) -> Unit) = apply { progress = action }

    /**
     * Drops the callback if the activity has been destroyed by the time the main looper runs it.
     */
    private fun post(action: () -> Unit) = main.post { if (!activity.isDestroyed) action() }

    internal fun start(request: Request, file: File) = Thread {
        try {
            request.execute(getCoreService()).use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
                file.parentFile?.mkdirs()
                val total = body.contentLength()
                var done = 0L
                var percent = 0
                post { progress(DownloadProgress(0)) }
                body.byteStream().use { input ->
                    file.outputStream().use { out ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            done += n
                            // Percent of contentLength, which stays 0 when the length is unknown
                            // (negative). Example: total 2000 and done 1500 give 75, posted once
                            // when it passes the last value.
                            val now = if (total > 0) (done * 100 / total).toInt() else 0
                            if (now > percent) {
                                percent = now
                                post { progress(DownloadProgress(now)) }
                            }
                        }
                    }
                }
                // Ensures a final 100 even when the length was unknown or rounding stopped short.
                if (percent < 100) post { progress(DownloadProgress(100)) }
                post { success(file) }
            }
        } catch (e: Exception) {
            // Removes any partial file before reporting the error.
            file.delete()
            post { failure(e) }
        }
    }.start()
}
