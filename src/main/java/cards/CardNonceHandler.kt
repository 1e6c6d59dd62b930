package cards

import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/** A card entered on the add-payment screen hands back its nonce: the checkout pays with it. */
class CardNonceHandler(private val fragment: CheckoutFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(nonce: Any?) {
        if (nonce is String) {
            fragment.checkoutViewModel.cardNonce = nonce
            fragment.needsPaymentRefresh = true
        }
    }
}
