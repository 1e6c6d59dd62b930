package app.checkout.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.dimens.AppTheme
import app.payment2.PaymentViewModel
import app.ui.lambdas2.SummaryTitleContent
import runtime.inComposition

/** The payment sheet's wallet choice counts as open to the wallet for a guest whom the variables send through Stripe (the fragment's same test). */
fun PaymentViewModel.isPaymentDisabled(): Boolean = isPaymentMethod()

/**
 * The place-order action of the checkout's bottom bar, under the name TotalPriceLambda hands it on by
 * (in no file of the first commit): places the order.
 */
class AddressConfirmationInfo(private val placeOrder: () -> Unit) : () -> Unit {
    override fun invoke() = placeOrder()
}

/**
 * The checkout's bottom bar that TotalPriceLambda calls (the shrunk `kotlin.jvm.internal.D_2.H`, in no file;
 * a class of the kotlin package can't reach Compose under Robolectric, so the call names this one): the
 * place-order button labelled by the first commit's SummaryTitleContent (option 1: "PLACE ORDER  •  $total").
 * [walletPay] is the wallet's turn (Google Pay answers unavailable here, so the same button places the
 * order); while a payment confirmation is pending ([confirmationRequired]) the button waits.
 */
fun PlaceOrderBar(
    totalPriceText: String,
    walletPay: Boolean,
    confirmationRequired: Boolean,
    onPayment: AddressConfirmationInfo,
    composer: Composer,
    changed: Int,
) = inComposition(composer) {
    Button(
        onClick = onPayment,
        enabled = !confirmationRequired,
        modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.itemSpacing),
    ) {
        SummaryTitleContent(totalPriceText, 1).invoke(currentComposer, 0)
    }
}
