package app.ui.snackbar

import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer

/**
 * A snackbar's action by kind, written from its call (app/ui/lambdas2/MenuItemLambda's snackbar, the action slot of
 * material's Snackbar): kind 3 is a text button with the snackbar's action label that runs [onAction].
 */
class SnackbarContentLambda(private val kind: Int, private val data: SnackbarData, private val onAction: () -> Unit) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else when (kind) {
            3 -> runtime.inComposition(composer) { TextButton(onClick = onAction) { Text(data.actionLabel.orEmpty()) } }
            else -> throw IllegalArgumentException("No snackbar action of kind $kind")
        }
    }
}
