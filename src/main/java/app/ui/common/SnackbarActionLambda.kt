package app.ui.common

import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/**
 * A snackbar's content by kind, written from its call (app/ui/lambdas2/MenuItemLambda's snackbar, the content slot of
 * material's Snackbar): kind 10 shows the snackbar's message.
 */
class SnackbarActionLambda(private val data: SnackbarData, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else when (kind) {
            10 -> runtime.inComposition(composer) { Text(data.message) }
            else -> throw IllegalArgumentException("No snackbar content of kind $kind")
        }
    }
}
