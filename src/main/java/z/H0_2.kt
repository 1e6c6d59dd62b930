/*
 * Creates a child value animation on a Compose Transition from callers that pass their own
 * Composer. The star-projected transition, spec and converter are cast to Any-typed forms, and
 * createTransitionAnimation runs inside that composition, returning the animation's state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package z

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.createTransitionAnimation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import runtime.inComposition

/** Bridge: the shrunk name of the transition's animations (b = a value animated from [initial] to [target] with the transition). */
object H0_2 {
    /**
     * The unchecked casts hold only when spec and converter fit the type of initial and target. A
     * mismatch fails later, when the animation reads its values. The child animation is labelled
     * "ValueAnimation".
     */
    @JvmStatic
    fun b(
        transition: Transition<*>, initial: Any?, target: Any?, spec: FiniteAnimationSpec<*>, converter: TwoWayConverter<*, *>,
        composer: Composer, changed: Int,
    ): State<Any?> = inComposition(composer) {
        (transition as Transition<Any?>).createTransitionAnimation(
            initial, target, spec as FiniteAnimationSpec<Any?>, converter as TwoWayConverter<Any?, AnimationVector>, "ValueAnimation"
        )
    }
}
