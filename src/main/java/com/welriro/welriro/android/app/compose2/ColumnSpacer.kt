package com.welriro.welriro.android.app.compose2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty block that fills the space it is given and shows only what [modifier] draws (the shimmer's gradient). */
@Composable
fun ColumnSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.fillMaxSize())
}
