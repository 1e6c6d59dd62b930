/*
 * Hands the view model's errorMessages and a callback to f_2.E. Each message the callback receives
 * goes to showErrorSnackbar, which ignores null or blank ones.
 */
package addpayment

import R4.f_2
import com.welriro.welriro.android.app.ui.payment.fragments.add.AddPaymentFragment
import paymentui.errorMessages

internal suspend fun collectErrorMessages(fragment: AddPaymentFragment) {
    f_2.E(fragment.viewModel.errorMessages) { message: String? ->
        showErrorSnackbar(fragment, message)
    }
}
