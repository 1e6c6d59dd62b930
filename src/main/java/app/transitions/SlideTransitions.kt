package app.transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Slide transitions as the lowered code builds them (Compose's Slide, TransitionData and
 * EnterTransitionImpl/ExitTransitionImpl, which Compose keeps internal): the public slideIn and
 * slideOut make the same transitions.
 */
class SlideSpec(offset: Function1<*, *>, val animationSpec: FiniteAnimationSpec<IntOffset>) {
    @Suppress("UNCHECKED_CAST")
    val slideOffset: (IntSize) -> IntOffset = offset as (IntSize) -> IntOffset
}

class TransitionSettings(val slide: SlideSpec? = null)

@Suppress("FunctionName")
fun EnterAnimation(settings: TransitionSettings): EnterTransition =
    settings.slide?.let { slideIn(it.animationSpec, it.slideOffset) } ?: EnterTransition.None

@Suppress("FunctionName")
fun ExitAnimation(settings: TransitionSettings): ExitTransition =
    settings.slide?.let { slideOut(it.animationSpec, it.slideOffset) } ?: ExitTransition.None

object SlideDefaults {
    /** Compose's default spec of a slide. */
    val defaultSpec: FiniteAnimationSpec<IntOffset> = spring(visibilityThreshold = IntOffset.VisibilityThreshold)
}

/** Compose's default offsets of a horizontal slide in and out: half the width, from and to the start. */
object SlideInOffset {
    val DEFAULT: (Int) -> Int = { -it / 2 }
}

object SlideOutOffset {
    val DEFAULT: (Int) -> Int = { -it / 2 }
}
