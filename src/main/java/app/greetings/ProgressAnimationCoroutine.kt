/*
 * Animates progress to a target value over a short linear tween.
 */
package app.greetings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

internal suspend fun animateProgress(progress: Animatable<Float, AnimationVector1D>, targetValue: Float) {
    // The tween takes 80 ms with linear easing. The call suspends until the target is reached or
    // the animation is interrupted.
    progress.animateTo(
        targetValue = targetValue,
        animationSpec = tween(durationMillis = 80, easing = LinearEasing)
    )
}
