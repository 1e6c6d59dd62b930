/*
 * Turns the order reply into state, then navigation: the confirmation is stored in the checkout
 * view model first, and only after that, and only while the fragment is attached, is the
 * confirmation screen opened.
 */
package checkoutcallbacks

import android.os.Bundle
import app.loyalty2.OrderConfirmationUIModel
import com.welriro.welriro.android.app.MainActivity
import order.OrderDetails
import routes.NavigationRoute
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.location.models.OrderType
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import orders.OrderOptions

/**
 * The server's answer to the order. A placed order's confirmation is the checkout view model's,
 * and the order confirmation screen opens with it (as "order_details"); a refusal shows why.
 */
class PlaceOrderResultHandler(
    private val fragment: CheckoutFragment,
    private val orderType: OrderType,
    private val orderOptions: OrderOptions
) : (DataWrapper<OrderConfirmationUIModel>) -> Unit {
    override fun invoke(result: DataWrapper<OrderConfirmationUIModel>) {
        if (result.status == ResultStatus.SUCCESS) {
            val viewModel = fragment.checkoutViewModel
            // The copy stamps the order type and note chosen at checkout onto the server's
            // confirmation; null data stores null and opens nothing.
            val confirmation = result.data?.copy(orderType = orderType, note = orderOptions.note)
            viewModel.orderConfirmation.value = confirmation
            // The reply may arrive after the user left checkout; without isAdded, the activity
            // cast below would throw on a null activity.
            if (confirmation != null && fragment.isAdded) {
                // Without a current location the details carry location id 0.
                val details = OrderDetails.of(confirmation, viewModel.currentLocation?.locationId ?: 0, viewModel.customer.value)
                val bundle = Bundle().apply { putParcelable("order_details", details) }
                (fragment.activity as MainActivity).navigateToRoute(NavigationRoute.CheckoutToOrderConfirmation, bundle, fragment)
            }
        } else if (fragment.isAdded) {
            // A refusal arriving after the fragment detached is dropped silently.
            fragment.showError(result.message)
        }
    }
}
