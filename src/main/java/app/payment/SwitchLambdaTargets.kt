package app.payment

import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment

/**
 * SwitchLambda kind 9's step on the payment method's detail screen, written from that call: the screen's
 * messages (its view model's, such as a failed save) shown in its snackbar host while the screen lives.
 */
class CheckoutDialogCoroutine(private val fragment: PaymentMethodDetailFragment) {
    suspend fun run() = fragment.viewModel.showMessages(fragment.hostState)
}
