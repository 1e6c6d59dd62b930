/*
 * Reports two device settings: whether touch-exploration accessibility is active, and whether any
 * system animation scale is switched off.
 */
package com.welriro.welriro.android.app.util

import android.content.Context
import android.provider.Settings
import android.util.Log
import android.view.accessibility.AccessibilityManager

fun isAccessibilityEnabled(context: Context): Boolean {
    val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    // Both the manager's enabled flag and touch exploration must be true; a missing manager gives
    // false.
    return am?.isEnabled == true && am?.isTouchExplorationEnabled == true
}

fun Context.isAnimationDisabled(): Boolean {
    return try {
        val animationScale = Settings.Global.getFloat(
            contentResolver,
            Settings.Global.WINDOW_ANIMATION_SCALE,
        )
        val transitionScale = Settings.Global.getFloat(
            contentResolver,
            Settings.Global.TRANSITION_ANIMATION_SCALE,
        )
        val animatorDurationScale = Settings.Global.getFloat(
            contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
        )
        // One zero scale is enough, e.g. window 1.0, transition 1.0 and animator 0 gives true.
        animationScale == 0f || transitionScale == 0f || animatorDurationScale == 0f
    } catch (e: Settings.SettingNotFoundException) {
        Log.e("GlobalSettingNotFound", e.message ?: "")
        false
    }
}
