/*
 * Holds two cart view model actions chosen by kind. Kind 0 pushes the pending reward details,
 * refreshes the cart and hides the reward sheet and dialog. Every other kind returns the
 * calculated cart total as dollars in a Double.
 */
package app.cart2

import app.cart7.CartViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal

class SheetDismissCallback(val viewModel: CartViewModel, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val viewModel = this.viewModel
        when (kind) {
            0 -> {
                // Details are published before refreshCart runs, so the refresh sees the pending
                // values.
                viewModel.rewardDetailsUpdates.update(viewModel.pendingRewardDetails.value)
                viewModel.refreshCart(true)
                viewModel.isRewardSheetVisible.value = false
                viewModel.isRewardDialogVisible.value = false
                return Unit
            }
            else -> {
                // Cart total in cents, converted to dollars
                val terminalValue = viewModel.cartUseCase.calculate(viewModel.asset.value)
                try {
                    // movePointLeft(2) divides by 100 exactly before the conversion to Double; for
                    // example, 1999 becomes 19.99.
                    val prettyPrintValue = BigDecimal(terminalValue).movePointLeft(2).toDouble()
                    return prettyPrintValue
                } catch (e: NumberFormatException) {
                    // If the value cannot be parsed, it is logged and 0.0 is returned, so callers
                    // always get a number.
                    FirebaseCrashlytics.getInstance().log("convertCentToDollars(" + terminalValue + ")")
                    return 0.0
                }
            }
        }
    }
}
