/*
 * Inserts a MediaStore video row for the file, then copies the file's bytes into the output stream
 * of the new uri.
 */
package com.tordatix.utils.album

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.tordatix.utils.Utils
import java.io.File

/** Copies the video at [path] into the gallery's Movies folder; returns its new uri, or null. */
fun saveVideoToGallery(path: String): Uri? {
    val file = File(path)
    val resolver = Utils.getApp().contentResolver
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        // Example: clip.webm gives video/webm, and a name without an extension gets video/mp4.
        put(MediaStore.MediaColumns.MIME_TYPE, "video/" + file.extension.ifEmpty { "mp4" })
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
    }
    // Null when MediaStore refuses the insert, in which case nothing is copied.
    val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
    return uri
}
