/** Bridge: the shrunk name of androidx.compose.animation.EnterExitTransitionKt (e = fadeIn(animationSpec, initialAlpha) with its default mask, f = fadeOut(animationSpec)). */
package y

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object T_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(spec: FiniteAnimationSpec<*>?, initialAlpha: Float, mask: Int): EnterTransition =
        if (mask and 1 == 0 && spec != null) fadeIn(spec as FiniteAnimationSpec<Float>, if (mask and 2 == 0) initialAlpha else 0f)
        else fadeIn(initialAlpha = if (mask and 2 == 0) initialAlpha else 0f)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun f(spec: FiniteAnimationSpec<*>): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>)
}
