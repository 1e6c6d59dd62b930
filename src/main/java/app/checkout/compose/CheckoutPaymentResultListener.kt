/*
 * Handles fragment results for the guest change-card request. It reads the chosen CardInfo from
 * the result bundle and converts it with the checkout view model. It then stores the result as the
 * selected card. Any other request key, a non-guest user, or a missing card leaves the selection
 * unchanged.
 */
package app.checkout.compose

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.payment.model.CardPaymentUIModel
import app.payment.model2.CardInfo
import app.payment.util.readPaymentMethod
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

class CheckoutPaymentResultListener(val fragment: CheckoutFragment) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The guest check runs only after the key matches, because of short-circuiting.
        if (requestKey == "REQUEST_KEY_SHOW_CHANGE_CARD_GUEST" && fragment.paymentViewModel.isGuestUser()) {
            val cardInfo2: CardInfo?
            if (Build.VERSION.SDK_INT >= 33) {
                cardInfo2 = readPaymentMethod(result)
            } else {
                cardInfo2 = result.getParcelable<CardInfo>("PAYMENT_METHOD")
            }
            val cardInfo3: CardPaymentUIModel?
            if (cardInfo2 != null) {
                cardInfo3 = fragment.checkoutViewModel.toCardPaymentUiModel(cardInfo2)
            } else {
                cardInfo3 = null
            }
            if (cardInfo3 != null) {
                fragment.checkoutViewModel.selectedCard.value = cardInfo3
            }
        }
    }
}
