/**
 * Bridge: the shrunk name of androidx.compose.ui.layout.SubcomposeLayoutState (a = its subcompositions state,
 * whose c is the composition context the state's setCompositionContext hands in).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package E0

import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.layout.SubcomposeLayoutState

typealias y0_2 = SubcomposeLayoutState

/** The state's private subcompositions state, through the accessor the class keeps for its own lambdas. */
fun SubcomposeLayoutState.a(): LayoutNodeSubcompositionsState =
    SubcomposeLayoutState::class.java.getMethod("access\$getState", SubcomposeLayoutState::class.java)
        .invoke(null, this) as LayoutNodeSubcompositionsState

var LayoutNodeSubcompositionsState.c: CompositionContext?
    get() = compositionContext
    set(value) { compositionContext = value }
