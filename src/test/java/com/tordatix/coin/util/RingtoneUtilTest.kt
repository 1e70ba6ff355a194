/*
 * Calls RingtoneUtil.setRingtone on the application with a file path and judges the result by the
 * default ringtone stored in RingtoneManager. A real file should end up behind a media URI that
 * returns the same bytes. A missing file should make the call return false, show a toast and leave
 * no default set.
 */
package com.tordatix.coin.util

import android.media.RingtoneManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RingtoneUtilTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun realFileIsInsertedIntoMediaStoreAndBecomesTheDefaultRingtone() {
        // 20 000 bytes counting 0 to 255 over and over, with toByte wrapping the values, so a copy
        // that reorders or cuts the data fails the array comparison.
        val bytes = ByteArray(20000) { it.toByte() }
        val file = File(app.filesDir, "a.mp3").apply { writeBytes(bytes) }
        assertTrue(RingtoneUtil.setRingtone(app, file.path))
        val uri = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)!!
        assertEquals("media", uri.authority)
        assertArrayEquals(bytes, app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }

    @Test
    fun missingFileFailsWithToast() {
        assertFalse(RingtoneUtil.setRingtone(app, File(app.filesDir, "gone.mp3").path))
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast())
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }
}
