package app.cart2

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import runtime.inComposition

/**
 * The snackbar of the cart screen's second host (ScreenContentLambda kind 0,
 * `SnackbarContentLambda(secondHostState)`), written from that call: the message, and its action, when it has
 * one, closes it on that host.
 */
class SnackbarContentLambda(private val hostState: SnackbarHostState) : (SnackbarData, Composer, Int) -> Unit {
    override fun invoke(data: SnackbarData, composer: Composer, changed: Int) = inComposition(composer) {
        val label = data.actionLabel
        Snackbar(action = if (label == null) null else ({ TextButton(onClick = { hostState.currentSnackbarData?.dismiss() }) { Text(label) } })) {
            Text(data.message)
        }
    }
}
