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
internal suspend fun CoroutineScope.showErrorSnackbar(
    checkoutFragment: CheckoutFragment, errorState: DataWrapper<*>, composeView: ComposeView
) {

    // An error queues on errorSnackbarHostState, apart from messages on snackbarHostState. A
    // message of only whitespace counts as missing and falls back to the generic text.
    checkoutFragment.getCheckoutViewModel().errorSnackbarHostState.showSnackbar(
        message = errorState.message?.takeIf { it.isNotBlank() } ?: composeView.context.getString(
            R.string.common_error_message
        ), actionLabel = composeView.context.getString(R.string.common_error_action), duration = SnackbarDuration.Indefinite
    )
}
