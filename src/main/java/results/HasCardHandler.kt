package results

import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/** The payment screens report whether the user has a card left: with none, the checkout has no payment. */
class HasCardHandler(private val fragment: CheckoutFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(hasCard: Any?) {
        if (hasCard == false) fragment.checkoutViewModel.selectedPaymentState.value = null
    }
}
