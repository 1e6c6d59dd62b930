package app.checkout

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment

/**
 * The order confirmation's error message (NavigationActionRunner kind 3 launches it and hides the progress),
 * written from that call: the snackbar showing is closed, then the generic error shows until it is dismissed.
 */
class ConfirmationLoadCoroutine(private val fragment: OrderConfirmationFragment) {
    suspend fun run() {
        fragment.orderHandle.currentSnackbarData?.dismiss()
        fragment.orderHandle.showSnackbar(
            fragment.errorDynamicText.genericErrorMessage,
            fragment.errorDynamicText.genericErrorAction,
            SnackbarDuration.Indefinite
        )
    }
}
