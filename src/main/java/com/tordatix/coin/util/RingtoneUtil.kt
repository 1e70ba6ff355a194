/*
 * Makes a local audio file the default phone ringtone. It inserts a new MediaStore audio entry
 * flagged as a ringtone, copies the file's bytes into it, then points the system ringtone setting
 * at that entry's URI. A missing file, a null insert result or any thrown exception yields false.
 */
package com.tordatix.coin.util

import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.tordatix.utils.toast
import java.io.File
import java.io.FileInputStream

object RingtoneUtil {

    private fun getMimeType(filePath: String): String? {
        val extension = filePath.substringAfterLast('.', "")
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    fun setRingtone(context: Context, filePath: String): Boolean {
        try {
            val sourceFile = File(filePath)
            if (!sourceFile.exists()) {
                toast("文件不存在")
                return false
            }

            // Unknown extensions fall back to audio/mp3.
            val mimeType = getMimeType(filePath) ?: "audio/mp3"

            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.TITLE, "Custom Ringtone")
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                // Only the ringtone flag is true, so the entry is not offered as a notification,
                // alarm or music track.
                put(MediaStore.Audio.Media.IS_RINGTONE, true)
                put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
                put(MediaStore.Audio.Media.IS_ALARM, false)
                put(MediaStore.Audio.Media.IS_MUSIC, false)
            }

            val uri = context.contentResolver.insert(
                MediaStore.Audio.Media.getContentUri("external_primary"),
                values
            ) ?: return false

            context.contentResolver.openOutputStream(uri)?.use { out ->
                FileInputStream(sourceFile).use { inp ->
                    val buffer = ByteArray(8192)
                    var length: Int
                    // read returns -1 at end of file, which ends the loop; each pass writes just
                    // the bytes read.
                    while (inp.read(buffer).also { length = it } > 0) {
                        out.write(buffer, 0, length)
                    }
                }
            }

            // This changes a system setting; if the platform refuses it with an exception, the
            // catch returns false.
            RingtoneManager.setActualDefaultRingtoneUri(
                context,
                RingtoneManager.TYPE_RINGTONE,
                uri
            )
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
