package actions

import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import paymentmethods.PaymentMethod

/** The payment method chosen on the payment screens becomes the checkout's payment. */
class SelectedCardHandler(private val fragment: CheckoutFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(card: Any?) {
        if (card is PaymentMethod) {
            fragment.checkoutViewModel.selectedPaymentState.value = card
            fragment.needsPaymentRefresh = true
        }
    }
}
