/*
 * Stops any running animation on progress and leaves the value where it is.
 */
package app.greetings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun awaitProgress(progress: Animatable<Float, AnimationVector1D>) {
    progress.stop()
}
