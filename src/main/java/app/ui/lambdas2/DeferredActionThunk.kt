/*
 * Wraps a deferred action as a no-argument function whose untyped constructor values are cast per
 * branch, so a branch paired with the wrong value types throws ClassCastException only when
 * invoked. Branch 0 launches a HideAfterDelayCoroutine on the captured scope. Every other branch
 * value, not only 1, takes the FlowState path. That path does nothing when both the scope and the
 * serialized argument equal the pair last recorded on the FlowState. Otherwise applyUpdate records
 * the new pair and queues a fresh UpdateStateCoroutine.
 */
package app.ui.lambdas2

import app.cart5.MenuViewModel
import app.ui.callbacks.SwitchFunction0
import app.ui.helpers.CoroutineLauncher
import app.util2.FlowState
import app.util2.ScopeHolder
import app.util2.UpdateStateCoroutine
import kotlinx.coroutines.CoroutineScope
import java.io.Serializable

// Action that either launches HideAfterDelayCoroutine or restarts the flow state, chosen by branch.
class DeferredActionThunk(
    private val scope: Any?,
    private val state: Any?,
    private val serializedArg: Serializable?,
    private val extra: Any?,
    private val branch: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                val vm = extra as MenuViewModel
                val action = serializedArg as SwitchFunction0
                val bottomState = state as androidx.compose.material.ModalBottomSheetState
                // The coroutine gets the bottom sheet state, the action and the view model;
                // launching it here returns at once, so invoke does not wait for it.
                val coroutine = HideAfterDelayCoroutine(bottomState, action, vm, null)
                CoroutineLauncher.launch(
                    scope = scope as CoroutineScope,
                    action = coroutine
                )
                Unit
            }
            else -> {
                val flowState = state as FlowState
                val oldScope = flowState.currentScope
                // Both checks use equals, so two null scopes count as equal. Example: currentScope
                // A with currentArg "x" and a call with (A, "x") returns Unit without restarting;
                // a call with (A, "y") or (B, "x") goes to applyUpdate.
                if (scope == oldScope) {
                    val oldArg = flowState.currentArg
                    if (serializedArg == oldArg) {
                        Unit
                    } else {
                        applyUpdate(flowState, extra as ScopeHolder, scope, serializedArg)
                    }
                } else {
                    applyUpdate(flowState, extra as ScopeHolder, scope, serializedArg)
                }
            }
        }
    }

    private fun applyUpdate(
        state: FlowState,
        holder: ScopeHolder,
        scope: Any?,
        serialized: Serializable?
    ) {
        // The pair is stored before the coroutine is built, so the next invoke with the same pair
        // is skipped by the check above.
        state.currentScope = scope
        state.currentArg = serialized
        val coroutine = UpdateStateCoroutine(holder, state.source, scope, serialized, null)
        // The coroutine is only stored as pendingUpdate and not launched here; the three flags
        // below mark the state as started, running and not finished.
        state.pendingUpdate = coroutine
        state.status.running.value = true
        state.finished = false
        state.started = true
    }
}
