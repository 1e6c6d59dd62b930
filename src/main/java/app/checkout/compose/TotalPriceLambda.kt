/*
 * Computes the checkout total for the place-order bar and whether its pay state is set. It starts
 * from the summary total, subtracts promo and points, adds the typed amount, selected tip and
 * surcharge, clamps at zero, and formats the result. The formatted text is parsed back to detect
 * the zero-or-gift case, which combines with payment readiness and a wallet selection to give
 * hasPaid.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.checkout.CheckoutViewModel
import app.loyalty2.PriceInfo
import app.payment2.PaymentViewModel
import app.payment.model.WalletPaymentUIModel
import app.constants.FeeCalculator
import app.menu.ui.MoneyFormatter

class TotalPriceLambda(
    private val cartState: CheckoutViewModel,
    private val addressInfo: PriceInfo?,
    private val amountText: String,
    private val surcharge: Double,
    private val pointsUsed: Int,
    private val deliveryFeeConfig: PaymentViewModel,
    private val onPayment: AddressConfirmationInfo
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val totalPrice =
            (cartState
                .buildSummaryState()
                .value as Number)
                .toDouble()
        // The chosen tip is the first option whose second element equals the confirmation code
        // value. No match, or a null third element, gives 0.0; otherwise the third element must be
        // a MutableState holding a Number.
        val selectedTip =
            cartState.tipOptions
                .firstOrNull {
                    it.second ==
                            cartState.confirmationCodeState.value
                }
        val tipAmount =
            (selectedTip?.third as MutableState<*>?)
                ?.let { (it.value as Number).toDouble() }
                ?: 0.0
        val r = addressInfo
        val promoDiscount =
            FeeCalculator.centsToDollars(
                r?.promoAmount ?: 0
            )

        // An amountText that does not parse as a number adds 0.0: "abc" adds nothing, while "2.5"
        // adds 2.5.
        val finalPrice =
            totalPrice -
                    promoDiscount +
                    (amountText
                        .toDoubleOrNull()
                        ?: 0.0) +
                    tipAmount +
                    surcharge -
                    FeeCalculator.centsToDollars(pointsUsed)

        // Clamping stops a discount larger than the total from showing a negative price; a sum of
        // -1.25 becomes 0.0.
        val normalizedPrice =
            if (finalPrice < 0.0) 0.0
            else finalPrice

        val totalPriceText = MoneyFormatter.format(
            normalizedPrice
        )
// True when the total is zero or exactly matches the gift amount.

        var isLargeDiscount = false

        if (
            !totalPriceText
                .toDouble()
                .equals(0.0)
        ) {

            val totalPriceToCheck =
                kotlin.math.round(
                    totalPriceText.toDouble() * 100
                ).toInt()

            val giftAmount =
                r?.giftAmt
                    ?.let { (it.value as Number).toInt() }
                    ?: 0

            isLargeDiscount =
                (totalPriceToCheck - giftAmount) == 0
        } else {
            isLargeDiscount = true
        }

        // hasPaid needs payment ready or disabled, a WalletPaymentUIModel selected, and a total
        // that is neither zero nor equal to the gift amount.
        val hasPaid = (
                deliveryFeeConfig
                    .isPaymentReady() ||
                        deliveryFeeConfig
                            .isPaymentDisabled()
                ) &&
                cartState
                    .selectedPaymentState
                    .value is
                WalletPaymentUIModel &&
                !isLargeDiscount

        PlaceOrderBar(
            totalPriceText,
            hasPaid,
            cartState
                .isConfirmationRequired
                .value,
            onPayment,
            composer,
            0
        )
    }
}
