package app.payment

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment

/**
 * Dismisses the current snackbar and shows the generic error until it is dismissed
 */
suspend private fun PaymentMethodDetailFragment.showPaymentSnackbarSuspend() {
    // Dismiss any current snackbar first; the error shown next stays until dismissed.
    detailState.currentSnackbarData()?.dismiss()
    detailState.showSnackbar(
        errorText.genericErrorMessage,
        errorText.genericErrorAction,
        SnackbarDuration.Indefinite
    )
}
