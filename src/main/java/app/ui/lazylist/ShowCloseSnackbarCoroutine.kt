/*
 * Shows an error message in the fragment's snackbar host with a close action, replacing any
 * snackbar already on screen.
 */
package app.ui.lazylist

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment

suspend fun PaymentMethodListFragment.showCloseSnackbar(errorMessage: String) {
    // Dismiss the snackbar currently shown, if any
    hostState.currentSnackbarData?.dismiss()

    val snackbarLabel = getString(R.string.snack_bar_close)
    // Indefinite keeps the snackbar up until its action runs or it is dismissed, and this call
    // suspends until then.
    hostState.showSnackbar(
            message = errorMessage,
            actionLabel = snackbarLabel,
            duration = SnackbarDuration.Indefinite
    )
}
