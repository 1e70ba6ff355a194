/*
 * Binding adapters that set an ImageView from a resource or fetch an image over the shared OkHttp
 * client. shownUrls remembers the url each view was last asked to show. The async answer is
 * applied only if that url is still current, and the map's weak keys let views be
 * garbage-collected.
 */
package com.tordatix.databinding.imageView

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.tordatix.core.request.getCoreService
import com.tordatix.core.request.toOkHttp
import com.tordatix.http.HttpUtils
import com.tordatix.utils.dp2px
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.util.WeakHashMap

object ImageViewBindingAdapter {
    private val shownUrls = WeakHashMap<ImageView, String>()

    @JvmStatic
    fun setSrc(view: ImageView, res: Int) = view.setImageResource(res)

    /**
     * Loads the image at [url] into the view, its corners rounded by [radius] dp. An answer for a url
     * that the view no longer shows is dropped.
     */
    @JvmStatic
    fun loadRoundedCorners(view: ImageView, url: String, radius: Int) {
        // If the view already shows an image for the same url, there is nothing to reload.
        if (shownUrls[view] == url && view.drawable != null) return
        shownUrls[view] = url
        // Cleared at once so the previous image does not linger while the new one loads; an empty
        // url stops here and leaves the view blank.
        view.setImageDrawable(null)
        if (url.isEmpty()) return
        getCoreService().newCall(HttpUtils.get(url).toOkHttp()).enqueue(object : Callback {
            // A failed call leaves the view blank.
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                val bitmap = response.use { r -> r.body?.bytes()?.takeIf { r.isSuccessful } }
                    ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } ?: return
                view.post {
                    // Runs on the view's thread, so if the url was replaced in the meantime, the
                    // newer url wins.
                    if (shownUrls[view] != url) return@post
                    view.setImageDrawable(RoundedBitmapDrawableFactory.create(view.resources, bitmap).apply {
                        cornerRadius = radius.toFloat().dp2px()
                    })
                }
            }
        })
    }

    @JvmName("loadRoundedCornersExt")
    fun ImageView.loadRoundedCorners(url: String, radius: Int) = loadRoundedCorners(this, url, radius)
}

fun ImageView.loadRoundedCorners(url: String, radius: Int) = ImageViewBindingAdapter.loadRoundedCorners(this, url, radius)
