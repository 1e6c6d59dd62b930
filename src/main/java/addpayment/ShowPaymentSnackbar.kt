/*
 * Shows an indefinite snackbar using the generic error message and action from the fragment's
 * error dynamic text. It first dismisses the non-null result of paymentState.a().
 */
package addpayment

import androidx.compose.material.SnackbarDuration as J3_2
import com.welriro.welriro.android.app.ui.payment.fragments.add.AddPaymentFragment
import P.a
import com.welriro.welriro.android.app.ui.payment.fragments.add.paymentState
import com.welriro.welriro.android.app.ui.payment.fragments.add.getErrorDynamicText

internal suspend fun showPaymentSnackbar(fragment: AddPaymentFragment) {
    fragment.paymentState.a()?.dismiss()
    
    // Unlike showErrorSnackbar there is no blank check, so the text is shown as the dynamic text
    // gives it.
    fragment.paymentState.showSnackbar(
        fragment.getErrorDynamicText().genericErrorMessage,
        fragment.getErrorDynamicText().genericErrorAction,
        J3_2.Indefinite
    )
}
