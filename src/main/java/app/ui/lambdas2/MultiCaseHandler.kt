package app.ui.lambdas2

import app.loyalty2.OrderConfirmationUIModel
import app.network3.DataWrapper
import checkoutcallbacks.PlaceOrderResultHandler
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.location.models.OrderType
import orders.OrderOptions

/**
 * The placed order's result handler that the checkout's payment step (DispatchingLambda kind 6) hands to
 * submitOrder, with the order as priced then; no file holds it: written from that call. Kind 4 hands the result on
 * as the running checkout's place-order does (the confirmation, or the server's refusal shown).
 */
class MultiCaseHandler(private val kind: Int, private val target: Any?, private val order: Any?) :
    (DataWrapper<OrderConfirmationUIModel>) -> Unit {
    override fun invoke(result: DataWrapper<OrderConfirmationUIModel>) {
        val fragment = target as CheckoutFragment
        val viewModel = fragment.checkoutViewModel
        val type = if (viewModel.isPickup) OrderType.IN_STORE_PICK_UP else OrderType.DELIVERY
        PlaceOrderResultHandler(fragment, type, OrderOptions(instructions = viewModel.selectedInstructions.filter { it.isSelected }))(result)
    }
}
