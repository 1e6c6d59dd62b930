/**
 * Bridge: the shrunk name of compose-animation's EnterExitTransitionKt statics that AnimatedVisibility's transition
 * specs fall back to (b = the default spring of alpha and scale, c = the default spring of a slide's offset; the
 * library keeps both private, so they are made here as the library makes them); c(spec, mask) = fadeIn and d(spec, mask) =
 * fadeOut, the alpha left at its default (mask 2), as an AnimatedVisibility's enter and exit.
 */
package ui.fling

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

object T_2 {
    @JvmField
    val b: FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)

    @JvmField
    val c: FiniteAnimationSpec<IntOffset> = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(animationSpec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(animationSpec)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(animationSpec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(animationSpec)
}
