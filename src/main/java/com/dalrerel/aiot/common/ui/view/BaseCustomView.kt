/*
 * Provides a plain View that is also a LifecycleOwner. Window attachment creates a fresh
 * LifecycleRegistry set to CREATED, and detachment moves it to DESTROYED.
 */
package com.dalrerel.aiot.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class BaseCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr, defStyleAttr), LifecycleOwner {
    /**
     * Reading lifecycle before the first attach throws, since this is assigned only in
     * onAttachedToWindow.
     */
    protected lateinit var lifecycleRegistry: LifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach replaces the registry, so observers added during an earlier attachment are
        // not carried over.
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

}
