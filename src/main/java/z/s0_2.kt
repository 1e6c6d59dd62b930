/**
 * Bridge: the shrunk name of androidx.compose.animation.core.Transition.Segment, named only raw (b = the segment's
 * `initial isTransitioningTo target`: an enter runs on PreEnter to Visible, an exit on Visible to PostExit).
 */
package z

import androidx.compose.animation.core.Transition

typealias s0_2 = Transition.Segment<*>

@Suppress("UNCHECKED_CAST")
fun Transition.Segment<*>.b(initialState: Any?, targetState: Any?): Boolean =
    with(this as Transition.Segment<Any?>) { initialState isTransitioningTo targetState }
