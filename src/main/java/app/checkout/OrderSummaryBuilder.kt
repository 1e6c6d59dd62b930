/*
 * Turns a saved location plus the checkout view model's cart, tip, payment and time-slot state
 * into one CheckoutSummaryUiModel. OrderSummaryBuilder is the location callback: invoke derives
 * dollar amounts from cent values, adds them into an order total, caps the gift amount by that
 * total, formats display strings and writes the finished model into the shared summaryRef. It
 * reads view model state at call time, so the summary reflects whatever the view model holds when
 * the location arrives.
 */
package app.checkout

import app.loyalty2.CheckoutSummaryUiModel
import app.loyalty2.PriceInfo
import app.dynamictext.AllDynamicTexts
import app.payment.model.CardPaymentUIModel
import app.payment.model.WalletPaymentUIModel
import app.constants.FeeCalculator
import app.menu.ui.MoneyFormatter
import api.model.DeliveryAddress
import com.welriro.welriro.android.app.ui.location.models.OrderType
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

internal class OrderSummaryBuilder(
    private val viewModel: CheckoutViewModel,
    private val isPickup: Boolean?,
    private val cartState: PriceInfo?,
    private val textProvider: AllDynamicTexts,
    private val summaryRef: Ref.ObjectRef<CheckoutSummaryUiModel?>,
    private val items: List<app.menu.ui.CartViewInfo>,
    private val orderType: OrderType?,
    private val scheduledTime: Long,
    private val couponCode: String,
    private val tipCents: Int,
    private val phoneNumber: String?,
    private val requestId: Long
) : Function1<CurrentLocationInfo?, Unit> {

    override fun invoke(savedLocation: CurrentLocationInfo?) {
        // Without a location nothing is built and summaryRef keeps its previous element.
        if (savedLocation == null) return
        val tip = viewModel.selectedTip
        // A selected tip with discountPercentage 1 waives the delivery fee; the same test sets
        // isFreeOrder below.
        val deliveryFee = if (tip?.discountPercentage != 1)
            viewModel.currentLocation?.deliveryFee ?: 0 else 0
        // A null isPickup counts as delivery.
        val isPickupFlag = isPickup == true
        // Cents to dollars; a failed conversion is logged and counts as zero.
        val deliveryFeeDollars = if (isPickupFlag) 0.0
        else try {
            BigDecimal(deliveryFee).movePointLeft(2).toDouble()
        } catch (e: NumberFormatException) {
            FirebaseCrashlytics.getInstance().log("convertCentToDollars($deliveryFee)")
            0.0
        }
        val loyaltyVal = if (cartState?.loyaltyRewardAmt != null)
            cartState.loyaltyRewardAmt.value?.toDouble() ?: 0.0 else 0.0
        val rewardDiscount = cartState?.newUserRewardDiscountUIModel?.value

        val subTotal = CheckoutViewModel.computeAdjustedTotal(
            viewModel,
            cartState?.promoAmount,
            viewModel.cartState.value,
            deliveryFeeDollars,
            savedLocation.salesTaxRate,
            rewardDiscount?.totalDiscount ?: 0
        )

        // computeAdjustedTotal returns text; taxAmount is that text parsed, and anything
        // unparsable counts as 0.0.
        val taxAmount = subTotal.toDoubleOrNull() ?: 0.0
        // Converts promoAmount from cents, so 250 becomes 2.5, but only when tipValue is set;
        // otherwise the value stays 0.0.
        val tipAmountVal = if (cartState?.tipValue != null) {
            val promoCents = cartState.promoAmount ?: 0
            try {
                BigDecimal(promoCents).movePointLeft(2).toDouble()
            } catch (e: NumberFormatException) {
                FirebaseCrashlytics.getInstance().log("convertCentToDollars($promoCents)")
                0.0
            }
        } else 0.0
        val totalNowVal = viewModel.cartState.value
        // The tip option whose key matches confirmationCodeState supplies the tip in dollars; no
        // match gives 0.0.
        val selectedTipOption = viewModel.tipOptions.find { it.first == viewModel.confirmationCodeState.value }
        val selectedTipAmount = selectedTipOption?.second?.value ?: 0.0
        // If both calculateFee results were 0, a cart of 20.0 with 1.6 tax, a 3.0 tip and a 2.99
        // fee gives 27.59.
        val totalVal = (totalNowVal - FeeCalculator.calculateFee(cartState?.promoAmount ?: 0)
                + taxAmount + selectedTipAmount + deliveryFeeDollars) - FeeCalculator.calculateFee(rewardDiscount?.totalDiscount ?: 0)

        val giftAmount = if (cartState?.giftAmt != null) cartState.giftAmt.value else 0
        // Rounds the total to whole cents, so 27.59 becomes 2759 and a gift amount of 3000 is cut
        // to 2759.
        val checkTipAmount = Math.rint(totalVal * 100).toInt()
        // The applied gift amount never exceeds the order total in cents.
        val appliedGiftAmount = if (giftAmount > checkTipAmount) checkTipAmount else giftAmount

        val subtotalText = CheckoutViewModel.formatDollarAmount(viewModel.cartState.value, false)
        val totalWithGiftCard = CheckoutViewModel.formatGiftCardText(
            appliedGiftAmount,
            MoneyFormatter.format(totalVal).toDouble(),
            textProvider
        )
        // True when valid gift reward ids exist or any gift amount was applied.
        val hasGiftCards = cartState?.validGiftRewardIds?.isNotEmpty() == true || appliedGiftAmount != 0

        val selectedPayment = viewModel.selectedPaymentState.value
        var cardType: String? = null
        var last4Digits: String? = null
        var isDebitCardFlag = false
        // Wallet payments carry no last four digits and never count as debit; with no payment, the
        // card fields stay null.
        when (selectedPayment) {
            is CardPaymentUIModel -> {
                cardType = selectedPayment.type
                last4Digits = selectedPayment.last4Digits
                isDebitCardFlag = selectedPayment.isDebitCard
            }
            is WalletPaymentUIModel -> {
                cardType = selectedPayment.type.label
                last4Digits = null
            }
            null -> {}
        }

        val taxText = "$" + MoneyFormatter.format(taxAmount)
        val selectedTipOption2 = viewModel.tipOptions.find { it.first == viewModel.confirmationCodeState.value }
        // The boolean passed to formatDollarAmount is true for the fee, tip and promo rows and
        // false for the subtotal, tip option and total.
        val tipOptionText = CheckoutViewModel.formatDollarAmount(
            selectedTipOption2?.second?.value ?: 0.0, false
        )
        val totalText = CheckoutViewModel.formatDollarAmount(totalVal, false)
        val feeAmount = CheckoutViewModel.formatDollarAmount(
            FeeCalculator.calculateFee(rewardDiscount?.totalDiscount ?: 0) + tipAmountVal, true
        )
        val tipText = CheckoutViewModel.formatDollarAmount(tipAmountVal, true)
        val promoDiscount = CheckoutViewModel.formatDollarAmount(
            FeeCalculator.calculateFee(rewardDiscount?.totalDiscount ?: 0), true
        )
        val deliveryFeeText = "$" + MoneyFormatter.format(deliveryFeeDollars)

        // Pickup orders carry no delivery address; delivery uses the saved location's fields and
        // the phone from phoneState.
        val deliveryAddress = if (isPickupFlag) null
        else DeliveryAddress(
            savedLocation.addressLine1,
            savedLocation.addressLine2,
            savedLocation.city,
            savedLocation.state,
            savedLocation.zip,
            viewModel.phoneState.value
        )

        // The first selected day, and the first selected slot within it; either is null when
        // nothing is selected.
        val selectedDay = viewModel.timeSlotsSignal.value.dayTimeSlots.find { it.isSelected.value }
        val selectedDayObj = viewModel.timeSlotsSignal.value.dayTimeSlots.find { it.isSelected.value }
        val selectedSlot = selectedDayObj?.slots?.find { it.isSelected.value }

        val loyaltyDetails = viewModel.rewardsDetailsState.value
        val rewardsInfo = CheckoutViewModel.buildDiscountRows(cartState)

        // Fields with no source here, such as numberOfPeople, tip and surchargeAmount, are left
        // null, and note is empty.
        val summary = CheckoutSummaryUiModel(
            rewardList = items,
            totalBeforeTip = subtotalText,
            tax = taxText,
            tipAmount = tipOptionText,
            finalTotal = totalText,
            totalPlusTax = feeAmount,
            promoAmount = tipText,
            note = "",
            salesTax = promoDiscount,
            deliveryFee = deliveryFeeText,
            cardType = cardType,
            isDebitCard = isDebitCardFlag,
            last4Digits = last4Digits,
            location = savedLocation,
            orderType = orderType,
            deliveryAddress = deliveryAddress,
            selectedDay = selectedDay,
            selectedTimeSlot = selectedSlot,
            totalWithLoyalty = totalWithGiftCard,
            hasGiftCards = hasGiftCards,
            scheduledTime = scheduledTime,
            couponCode = couponCode,
            tipValue = tipCents,
            phoneNumber = phoneNumber,
            requestId = requestId,
            numberOfPeople = null,
            tip = null,
            surchargeAmount = null,
            rewardDetails = loyaltyDetails,
            rewardsList = rewardsInfo,
            isGooglePayEnabled = viewModel.isGooglePayEnabled.value,
            isFreeOrder = viewModel.selectedTip?.discountPercentage == 1
        )

        // Assigned only after every field is built, so a reader of summaryRef never sees a partly
        // filled summary.
        summaryRef.element = summary
    }
}
