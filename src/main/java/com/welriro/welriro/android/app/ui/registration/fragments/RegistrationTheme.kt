package com.welriro.welriro.android.app.ui.registration.fragments

import android.view.Window
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat

/** The registration screen's frame: the app's material theme around [content]. */
@Composable
fun WelriRoTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** Dark status-bar icons over a light screen when [light]. */
fun Window.setLightStatusBar(light: Boolean) {
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = light
}
