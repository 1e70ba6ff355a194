/*
 * Lets a view act as a LifecycleOwner, so lifecycle-aware observers tied to it are active only
 * while it is attached.
 */
package com.tordatix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** A FrameLayout with its own lifecycle: resumed while attached to a window, created otherwise. */
open class BaseLifecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), LifecycleOwner {
    /**
     * Starts in CREATED so nothing observing it is active before the first attach.
     */
    private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }

    override val lifecycle: Lifecycle
        get() = registry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDetachedFromWindow() {
        // Lowered before super runs, so observers see the change before the view finishes
        // detaching.
        registry.currentState = Lifecycle.State.CREATED
        super.onDetachedFromWindow()
    }
}
