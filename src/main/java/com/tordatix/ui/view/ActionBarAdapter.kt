/*
 * Hooks a back action onto a view, replacing any earlier click listener.
 */
package com.tordatix.ui.view

import android.view.View

object ActionBarAdapter {
    /** Runs [action] when the action bar's back [view] is clicked. */
    fun setBack(view: View, action: () -> Unit) = view.setOnClickListener { action() }
}
