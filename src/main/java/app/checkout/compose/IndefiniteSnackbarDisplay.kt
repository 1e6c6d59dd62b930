/*
 * Shows the confirmation screen's generic error message and action as a snackbar that lasts until
 * dismissed.
 */
package app.checkout.compose

import androidx.compose.material.SnackbarDuration as J3_2
import androidx.compose.material.SnackbarData as O3_2
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import P.a

class IndefiniteSnackbarDisplay(
    private val fragment: OrderConfirmationFragment,
) {
    suspend fun show() {
        // Any snackbar data returned here is dismissed before the new message is shown; a null
        // result skips that step.
        val handle: O3_2? = fragment.orderHandle.a()
        handle?.dismiss()
        fragment.orderHandle.showSnackbar(
            fragment.getErrorText().genericErrorMessage,
            fragment.getErrorText().genericErrorAction,
            J3_2.Indefinite
        )
    }
}
