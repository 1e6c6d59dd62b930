/*
 * Shows a short snackbar with the code-resent message and a close action on the view model's
 * snackbarHostState, and suspends until the snackbar is dismissed; the SnackbarResult is
 * discarded.
 */
package app.checkout.compose

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showCodeResentSnackbar(checkoutFragment: CheckoutFragment) {
    checkoutFragment.getCheckoutViewModel().snackbarHostState.showSnackbar(
        message = checkoutFragment.getString(R.string.code_resent_snackbar_message),
        actionLabel = checkoutFragment.getString(R.string.snack_bar_close),
        duration = SnackbarDuration.Short
    )
}
