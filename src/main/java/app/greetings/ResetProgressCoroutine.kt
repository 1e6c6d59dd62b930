/*
 * Jumps progress straight to zero, stopping any animation running on it.
 */
package app.greetings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun resetProgress(progress: Animatable<Float, AnimationVector1D>) {
    progress.snapTo(0f)
}
