package app.ui.actions

import androidx.compose.material.SnackbarData
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import app.material.FadeTransitionState

/**
 * Merged lambdas of the snackbar's fade (`CollapsingLayoutContent`'s other kind); in no file, written from its
 * calls. Kind 4: an entry that has faded out leaves the shown entries, and the host recomposes.
 */
class CallbackLambda(val kind: Int, val key: Any?, val state: FadeTransitionState) : () -> Unit {
    override fun invoke() {
        if (key != state.current) {
            state.items.removeAll { it == key }
            state.scope?.invalidate()
        }
    }
}

/** Kind 6: the shown snackbar is announced politely, and can be dismissed by accessibility services. */
class ReceiverLambda(val key: Any?, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Polite
        receiver.dismiss { (key as SnackbarData).dismiss(); true }
    }
}
