/*
 * Builds the order total label as "$" plus a formatted amount that is never below zero. The amount
 * is the subtotal plus tip, delivery fee and discount, minus the service fee's totalDiscount
 * converted from cents. As a Function0<String>, it is computed only when invoked, from the view
 * model's state at that moment.
 */
package app.cart7

import app.cart3.NewUserRewardsDiscountUIModel
import app.menu.ui.MoneyFormatter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal

class OrderTotalFormatter(
    private val itemSubtotal: Double?,
    private val calculatedSubtotal: Double,
    private val itemTip: Double?,
    private val viewModel: CartViewModel,
    private val discount: Double?
) : Function0<String> {

    override fun invoke(): String {
        // itemSubtotal takes priority, and calculatedSubtotal is used only when it is null.
        var subtotal = itemSubtotal ?: calculatedSubtotal
        subtotal += (itemTip ?: 0.0)
        subtotal += viewModel.getDeliveryFeeAmount()
        subtotal += (discount ?: 0.0)
        // Stays 0 when serviceFeeState holds null.
        var totalSavings = 0
        viewModel.serviceFeeState.value?.let {
            totalSavings = it.totalDiscount
        }
        // totalSavings is in cents; convert it to dollars
        var savingsInDollars: Double
        try {
            val bigDecimal = BigDecimal(totalSavings)
            // For example, 1250 cents becomes 12.50.
            val bigDecimal2 = bigDecimal.movePointLeft(2)

            savingsInDollars = bigDecimal2.toDouble()

        } catch (e: NumberFormatException) {
            FirebaseCrashlytics.getInstance()
                .log("convertCentToDollars($totalSavings)")
            savingsInDollars = 0.0
        }
        subtotal -= savingsInDollars

        // For example, a total of 5.00 with 7.50 in savings gives -2.50, which is raised to 0.0.
        if (subtotal < 0) subtotal = 0.0
        return "$" + MoneyFormatter.formatAmount(
            subtotal
        )
    }
}
