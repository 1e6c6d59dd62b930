/*
 * Shows an indefinite error snackbar labelled with the error label. It first calls dismiss() on
 * paymentState.a() when that is not null, and it ignores null or blank messages.
 */
package addpayment

import androidx.compose.material.SnackbarDuration as J3_2
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.payment.fragments.add.AddPaymentFragment
import P.a
import com.welriro.welriro.android.app.ui.payment.fragments.add.paymentState

internal suspend fun showErrorSnackbar(fragment: AddPaymentFragment, message: String?) {
    // Past this check, message is never null, so orEmpty() only serves the type system.
    if (message.isNullOrBlank().not()) {
        fragment.paymentState.a()?.dismiss()
        fragment.paymentState.showSnackbar(
            message.orEmpty(),
            fragment.getString(R.string.error_snackbar_label),
            J3_2.Indefinite
        )
    }
}
