/*
 * Watches the animator duration scale setting and runs a callback when it changes, and finds the
 * activity behind a context. Call register to start getting onChanged on the main thread and
 * unregister to stop.
 */
package com.welriro.welriro.android.app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings

class AnimationSettingsObserver(
    private val context: Context,
    private val onChanged: () -> Unit,
) : ContentObserver(Handler(Looper.getMainLooper())) {

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        onChanged()
    }

    /**
     * Only the animator duration scale URI is watched, not the window or transition scales; false
     * means URIs below it do not match.
     */
    fun register() {
        context.contentResolver.registerContentObserver(
            Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE),
            false,
            this,
        )
    }

    fun unregister() {
        context.contentResolver.unregisterContentObserver(this)
    }
}

/**
 * Returns the hosting activity from the current context or null.
 */
fun Context.getActivityOrNull(): Activity? {
    var currentContext = this
    // Unwrapping stops at the first Activity, or returns null at a context that is not a
    // ContextWrapper.
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}
