package app.checkout.compose

import androidx.compose.material.SnackbarDuration
import androidx.compose.ui.platform.ComposeView
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import app.network3.DataWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * Displays an indefinite error Snackbar.
 *
 * If the provided [DataWrapper] has a non-blank [DataWrapper.message],
 * that message is shown. If the message is blank or missing,
 * a fallback localized error message is displayed instead.
 *
 * This function must be called within a coroutine and implicitly
 * expects a CoroutineScope receiver.
 *
 * @param checkoutFragment fragment whose view model hosts the error Snackbar.
 * @param errorState data wrapper potentially containing the error message.
 * @param composeView the ComposeView whose context is used to resolve string resources.
 */
internal suspend fun CoroutineScope.showErrorSnackbarAlt(
    checkoutFragment: CheckoutFragment, errorState: DataWrapper<*>, composeView: ComposeView
) {
    // Indefinite duration means this suspends until the action is tapped or the snackbar is
    // dismissed. Blank messages use the localized fallback rather than showing an empty bar.
    checkoutFragment.getCheckoutViewModel().errorSnackbarHostState.showSnackbar(
        message = errorState.message?.takeIf { it.isNotBlank() } ?: composeView.context.getString(
            R.string.common_error_message
        ), actionLabel = composeView.context.getString(R.string.common_error_action), duration = SnackbarDuration.Indefinite
    )
}
