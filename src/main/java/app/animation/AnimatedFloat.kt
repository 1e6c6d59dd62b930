/**
 * Bridge: Compose's float Animatable and tween spec under the names lowered animations use (`AnimatedFloat`,
 * `AnimatedFloatFactory.create(initial)` = Animatable(initial), `TweenAnimation(duration, delay, easing)` = TweenSpec).
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec

typealias AnimatedFloat = Animatable<Float, AnimationVector1D>

typealias TweenAnimation = TweenSpec<Float>

object AnimatedFloatFactory {
    @JvmStatic
    fun create(initialValue: Float): AnimatedFloat = Animatable(initialValue)
}
