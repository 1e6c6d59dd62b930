/*
 * Works out the order total in cents and passes it to the callback. It uses the saved location's
 * delivery fee and tax rate, the cart total, the promo and loyalty discounts and the selected tip.
 * Nothing is reported when no location is saved.
 */
package app.checkout

import app.constants.FeeCalculator
import app.location2.LocationUtils
import app.loyalty2.PriceInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal

internal suspend fun CheckoutViewModel.TotalCalculator(waiveDeliveryFee: Boolean?, addressState: PriceInfo?, onTotalCalculated: (Int) -> Unit) {

    val locationInfoIsPresent = LocationUtils.readSavedLocation(dataStore) ?: return


    val deliveryFeeFinal = if (selectedTip?.deliveryFeeWaived == 1) {
        0
    } else {
        locationInfoIsPresent.deliveryFee
    }

    // The delivery fee is held in cents, so 299 becomes 2.99. An explicit waiver or a promo that
    // waives the fee makes it zero.
    val deliveryFeeInDollars = if (waiveDeliveryFee == true) 0.0 else try {
        BigDecimal(deliveryFeeFinal).movePointLeft(2).toDouble()
    } catch (ex: NumberFormatException) {
        FirebaseCrashlytics.getInstance().log("convertCentToDollars($deliveryFeeFinal)")
        0.0
    }


    val loyaltyDealDis = addressState?.newUserRewardDiscountUIModel
        ?.value?.discountAmount ?: 0

    val taxInDollars = calculateSalesTax(
        addressState?.promoDiscount,
        cartTotalsState.value,
        deliveryFeeInDollars,
        locationInfoIsPresent.salesTaxRate,
        loyaltyDealDis
    ).toDoubleOrNull() ?: 0.0

    val activeDiscount = FeeCalculator.centsToDollars(addressState?.promoDiscount ?: 0)

    val cartTotal = cartTotalsState.value

    val tipAmount = tipOptions.find { it.second == confirmationCodeState.value }
        ?.let { it.third?.value } ?: 0.0

    // Example: a cart of 20.00, a promo of 500 cents, tax of 1.50, a tip of 2.00, delivery of 2.99
    // and a loyalty discount of 100 cents give 20.44, which is reported as 2044.
    val calculatedTotal = (cartTotal - activeDiscount
            + taxInDollars + tipAmount + deliveryFeeInDollars) - FeeCalculator.centsToDollars(loyaltyDealDis)

    onTotalCalculated(Math.rint(calculatedTotal * 100).toInt())
}
