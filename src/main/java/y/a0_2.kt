/**
 * Bridge: the shrunk name of androidx.compose.animation.EnterTransition (b = its internal data, as AnimatedVisibility's
 * graphics-layer block reads it; on the data, b = slide and d = scale; on a scale, b = its transform origin packed
 * and c = its animation spec; on a slide, b = its animation spec).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package y

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.Scale
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

typealias a0_2 = EnterTransition

val EnterTransition.b: TransitionData get() = this.data
val TransitionData.b: Slide? get() = slide
val TransitionData.d: Scale? get() = scale
val Scale.b: Long get() = transformOrigin.packedValue
val Scale.c: FiniteAnimationSpec<Float> get() = animationSpec
val Slide.b: FiniteAnimationSpec<IntOffset> get() = animationSpec
