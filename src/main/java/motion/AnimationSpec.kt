/**
 * An enter/exit animation's state as the merged ActionLambda's last kind reads it (its exit has finished when both the
 * transition's current state and its target are PostExit); written from that call.
 */
package motion

import androidx.compose.animation.core.TransitionState
import androidx.compose.runtime.State
import ui.fling.VisibilityState

class AnimationSpec(
    val transitionState: TransitionState<VisibilityState>,
    val targetState: State<VisibilityState>,
)
