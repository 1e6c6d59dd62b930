package app.ui.lambdas2

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine: dismisses the current snackbar of all three hosts, then shows a new indefinite snackbar on [main].
 */
class ClearAndFetchCoroutine(
    val state: SnackbarHostState,
    val main: SnackbarHostState,
    val fetched: SnackbarHostState,
    val message: String,
    val label: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.currentSnackbarData?.dismiss()
        main.currentSnackbarData?.dismiss()
        fetched.currentSnackbarData?.dismiss()
        // The new snackbar waits on nothing already shown on main, because that one was dismissed
        // above. An indefinite snackbar stays until dismissed or actioned.
        main.showSnackbar(message, label, SnackbarDuration.Indefinite)
    }
}
