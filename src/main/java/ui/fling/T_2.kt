/**
 * Bridge: the shrunk name of compose-animation's EnterExitTransitionKt statics that AnimatedVisibility's transition
 * specs fall back to (b = the default spring of alpha and scale, c = the default spring of a slide's offset; the
 * library keeps both private, so they are made here as the library makes them).
 */
package ui.fling

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

object T_2 {
    @JvmField
    val b: FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)

    @JvmField
    val c: FiniteAnimationSpec<IntOffset> = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)
}
