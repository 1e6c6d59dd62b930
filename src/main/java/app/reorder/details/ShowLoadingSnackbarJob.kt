/*
 * Dismisses any snackbar already showing through the fragment's state holder, then shows the
 * generic error message and action with indefinite duration. Dismissing first keeps the new
 * snackbar from waiting behind the old one. showSnackbar suspends until the snackbar is dismissed,
 * so run must be called from a coroutine.
 */
package app.reorder.details

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment

internal class ShowLoadingSnackbarJob(private val fragment: OrderDetailsFragment) {
    suspend fun run() {
        fragment.stateHolder.currentSnackbarData?.dismiss()
        fragment.stateHolder.showSnackbar(
            fragment.errorText.genericErrorMessage,
            fragment.errorText.genericErrorAction,
            SnackbarDuration.Indefinite
        )
    }
}
