/*
 * Draws a shimmer placeholder. An endless linear animation moves the end point of a white
 * gradient, and the resulting brush is passed as a background modifier to ColumnSpacer.
 */
package com.welriro.welriro.android.app.util

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.welriro.welriro.android.app.compose2.ColumnSpacer

/**
 * The faint 0.2 middle stop makes a dim band between two near-opaque white stops.
 */
val ShimmerColorShades = listOf(
    Color.White.copy(0.9f),
    Color.White.copy(0.2f),
    Color.White.copy(0.9f),
)

@Composable
fun ShimmerAnimation() {
    val transition = rememberInfiniteTransition(label = "")
    // Climbs from 0 to 1000 every 800 ms, then jumps back to 0 under Restart, so the sweep always
    // runs one way.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            tween(
                durationMillis = 800,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )
    ShimmerItem(
        Brush.linearGradient(
            colors = ShimmerColorShades,
            start = Offset(10f, 10f),
            end = Offset(
                translateAnimation.value,
                translateAnimation.value
            )
        )
    )
}

@Composable
fun ShimmerItem(brush: Brush) {
    ColumnSpacer(modifier = Modifier.background(brush = brush))
}
