/*
 * Shows an indefinite snackbar through the fragment view model's paymentEvents. It uses the error
 * message unless that is null or blank, and then falls back to the common error text, with the
 * common error action as its label.
 */
package app.checkout.compose

import androidx.compose.material.SnackbarDuration
import androidx.compose.ui.platform.ComposeView
import app.data.ErrorState
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

suspend fun errorSnackbarCoroutine(
    checkoutFragment: CheckoutFragment,
    errorState: ErrorState,
    containerView: ComposeView
) {
    // Indefinite duration keeps the snackbar up until it is dismissed or its action is taken.
    checkoutFragment.viewModel.paymentEvents.showSnackbar(
        errorState.message.takeIf { !it.isNullOrBlank() }
            ?: containerView.context.getString(R.string.common_error_message),
        containerView.context.getString(R.string.common_error_action),
        SnackbarDuration.Indefinite
    )
}
