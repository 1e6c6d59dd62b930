/*
 * Has the same body as errorSnackbarCoroutine: an indefinite payment-events snackbar showing the
 * error message, or the common error text when the message is null or blank, with the common error
 * action label.
 */
package app.checkout.compose

import androidx.compose.material.SnackbarDuration
import androidx.compose.ui.platform.ComposeView
import app.data.ErrorState
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

suspend fun errorSnackbarCoroutineAlt(
    checkoutFragment: CheckoutFragment,
    errorState: ErrorState,
    containerView: ComposeView
) {
    checkoutFragment.viewModel.paymentEvents.showSnackbar(
        errorState.message.takeIf { !it.isNullOrBlank() }
            ?: containerView.context.getString(R.string.common_error_message),
        containerView.context.getString(R.string.common_error_action),
        SnackbarDuration.Indefinite
    )
}
