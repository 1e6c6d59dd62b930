package com.welriro.welriro.android.app.ui.support.fragment

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The support screens' frame: the app's material theme around [content]. */
@Composable
fun WelriRoTypography(content: @Composable () -> Unit) = MaterialTheme(content = content)
