package app.checkout.compose

import androidx.compose.runtime.MutableState
import app.checkout.CheckoutViewModel
import app.flow.enummap.PaymentCardUtils
import app.payment.model.CardPaymentUIModel
import app.payment.model.ListItem
import app.payment.model2.CardInfo
import app.payment2.PaymentViewModel
import com.stripe.android.model.PaymentMethod

/** Names CheckoutPaymentResultListener reads, written from its calls. A guest: no signed-in user stored. */
fun PaymentViewModel.isGuestUser(): Boolean = !loggedIn.value

/** The sheet's Stripe method as the checkout's card (its id the payment token), or null when it holds no card. */
fun CheckoutViewModel.toCardPaymentUiModel(method: CardInfo): CardPaymentUIModel? = (method as? PaymentMethod)?.let { m ->
    m.card?.let { PaymentCardUtils().createPaymentMethod(it.brand.code, it.last4.orEmpty(), m.id.orEmpty(), it.funding == "debit") }
} as? CardPaymentUIModel

/** The checkout's chosen payment. */
val CheckoutViewModel.selectedCard: MutableState<ListItem?>
    get() = selectedPaymentState
