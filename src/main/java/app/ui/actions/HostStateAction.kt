package app.ui.actions

import androidx.compose.material.SnackbarHostState

/**
 * An action on a snackbar host, picked by [kind] (merged lambda; in no file of the first commit,
 * written from its calls). Kind 7, the payment list's snackbar action: the shown snackbar is
 * dismissed, then [action] runs.
 */
class HostStateAction(val kind: Int, val hostState: SnackbarHostState, val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        hostState.currentSnackbarData?.dismiss()
        action()
    }
}
