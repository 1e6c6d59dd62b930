/*
 * Shows an indefinite snackbar with the given message and a close action on the checkout view
 * model's host. Any snackbar already showing is dismissed first.
 */
package app.checkout.compose

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

class CheckoutSnackBarCoroutine(
    private val fragment: CheckoutFragment,
    private val message: String,
) {
    suspend fun SnackBarCoroutine() {
        val fragment = fragment
        val currentSnackbar = fragment.checkoutViewModel.snackbarHostState.currentSnackbarData
        // Without this, the new snackbar would wait in the host's queue until the current
        // indefinite one is closed by the user.
        currentSnackbar?.dismiss()
        // This call suspends until the snackbar is dismissed or its action is pressed.
        fragment.checkoutViewModel.snackbarHostState.showSnackbar(
            message = message,
            actionLabel = fragment.getString(R.string.snack_bar_close),
            duration = SnackbarDuration.Indefinite,
        )
    }
}
