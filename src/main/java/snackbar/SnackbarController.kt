package snackbar

import androidx.compose.material.SnackbarHostState

/**
 * A screen's message bar with its three answers: the connection lost, the loader hidden, and the
 * message dismissed.
 */
class SnackbarController(
    val hostState: SnackbarHostState,
    val onNoInternet: () -> Unit,
    val onHideLoader: () -> Unit,
    val onDismiss: () -> Unit
)
