package app.ui.snackbar

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/* The snackbar host of app/ui/lambdas2/MultiActionLambda kind 3, in its lowered form (written from that call). */

/** Material's SnackbarHost of [hostState], each message drawn by [snackbar] (a composable lambda of the message). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun BottomSheetHost(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any, composer: Composer, changed: Int, default: Int) =
    runtime.inComposition(composer) {
        SnackbarHost(hostState, modifier ?: Modifier, snackbar as @Composable (SnackbarData) -> Unit)
    }

/** A message of the host as material's Snackbar shows it (its text and action; kind 2, the one called). */
class SnackbarSlot(private val hostState: SnackbarHostState, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(data: Any?, composer: Any?, changed: Any?): Any? =
        runtime.inComposition(composer as Composer) { Snackbar(data as SnackbarData) }
}
