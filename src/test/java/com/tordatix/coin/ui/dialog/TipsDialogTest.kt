/*
 * Checks TipsDialog's two buttons inside a bare FragmentActivity. show() displays the dialog with
 * a message and a callback that counts its runs, then binds the dialog's root view to reach its
 * text and buttons. Confirm must run the callback once and remove the dialog; cancel must remove
 * it without running the callback.
 */
package com.tordatix.coin.ui.dialog

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.tordatix.coin.databinding.DialogTipsBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TipsDialogTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and starts
     * runs at 0.
     */
    private val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private var runs = 0

    /** Shows the dialog and hands back its binding. */
    private fun show(): Pair<DialogFragment, DialogTipsBindingImpl> {
        TipsDialog().show("确定要删除吗？", act) { runs++ }
        shadowOf(Looper.getMainLooper()).idle()
        // last() takes the newest DialogFragment, the one just shown.
        val dialog = act.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        assertTrue(dialog.dialog!!.isShowing)
        // bind returns the binding already attached to the dialog's root instead of making a
        // second one.
        return dialog to androidx.databinding.DataBindingUtil.bind(dialog.requireView())!!
    }

    @Test
    fun confirmRunsTheActionAndCloses() {
        val (dialog, binding) = show()
        assertEquals("确定要删除吗？", binding.contentText.text.toString())
        binding.confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, runs)
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun cancelOnlyCloses() {
        val (dialog, binding) = show()
        binding.cancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, runs)
        assertTrue(!dialog.isAdded)
    }
}
