/*
 * A FrameLayout that acts as its own LifecycleOwner and moves a lazily created LifecycleRegistry
 * as the view enters and leaves the window. Attaching drives it through STARTED to RESUMED, and
 * detaching sends ON_STOP. Observers bound to this owner, such as data bindings, therefore only
 * get updates while the view is attached.
 */
package com.prilavia.teacherApp.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * @function FrameLayout进行合理的生命周期管理
 */
open class LifeCustomView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    FrameLayout(context, attr),
    LifecycleOwner {
    private val lifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState
        // ON_START goes before ON_RESUME so observers see started and then resumed.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching moves the registry to CREATED, which pauses observers bound to this owner until re-attach.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
