package app.reorder.details

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.constants.CartNavigationEvent
import app.home.InvokedFrom
import app.location.delivery.ReorderViewModel
import app.location.delivery.reorderRunner
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlinx.coroutines.launch

/**
 * The order details screen's Reorder: the last branch of app/ui/callbacks3/FragmentActionRunner.kt, whose
 * other kinds stay out of the build. The order is kept on the reorder view model, which hands it back to
 * [OrderDetailsReorderResult] (the branch's FragmentActionLambda(fragment, 3), in no file).
 */
class OrderDetailsReorderAction(
    private val fragment: OrderDetailsFragment,
    private val reorderViewModel: ReorderViewModel
) : () -> Unit {
    override fun invoke() {
        val requireContext = fragment.requireContext()
        // When offline, no loading state is shown and onNoInternetCallback runs instead.
        if (fragment.isNetworkAvailable(requireContext)) {
            fragment.showLoader()
            // The order as the sheet left it (orderState, which the first commit's reorder reads), not the fragment's.
            val orderInfo = reorderViewModel.orderState.value
            // The order is stored on the view model and in savedStateHandle under "reOrderData"
            // before reorder starts.
            reorderViewModel.reOrderData = orderInfo
            reorderViewModel.savedStateHandle["reOrderData"] = orderInfo
            // A missing location sends -1001 as the id.
            val locationId = orderInfo.location?.internalId ?: -1001
            reorderViewModel.reorder(locationId, requireContext, orderInfo, OrderDetailsReorderResult(fragment, reorderViewModel))
        } else {
            reorderViewModel.onNoInternetCallback.invoke()
        }
    }
}

/**
 * The reorder's result: the stored order's items go into the cart (reorderRunner, the view model's
 * cart step), then the loader hides and the cart shows the current order.
 */
class OrderDetailsReorderResult(
    private val fragment: OrderDetailsFragment,
    private val reorderViewModel: ReorderViewModel
) : (Any?, Any?, Order?) -> Unit {
    override fun invoke(cartSuccessResponse: Any?, orderData: Any?, orderHistoryItem: Order?) =
        reorderViewModel.reorderIntoCart(fragment, InvokedFrom.ORDER_HISTORY_DETAILS_REORDER)
}

/**
 * A reorder's result on either reorder screen: the order's restaurant becomes the chosen one for the order's service type
 * (a delivery's to the order's address), as the first commit's reorders choose it (LocationDetailsFetcher, then
 * checkServiceAvailability), so that the cart and the checkout price and place it there; then the stored order's items go
 * into the cart, [fragment]'s loader hides and the cart shows the current order.
 */
fun ReorderViewModel.reorderIntoCart(fragment: BaseFragment, invokedFrom: InvokedFrom) {
    val toCart = {
        viewModelScope.launch {
            reorderRunner {
                fragment.hideLoader()
                val bundle = Bundle().apply { putParcelable("invoked_from", invokedFrom) }
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.CURRENT_ORDER_ADDED_FROM_ORDER_HISTORY_FRAGMENT, bundle, fragment)
            }
        }
        Unit
    }
    viewModelScope.launch {
        val order = reOrderData
        val details = order?.location?.internalId?.let { findOrderLocation(it.toString()) } ?: return@launch toCart()
        order.address?.takeIf { order.serviceType == ServiceType.DELIVERY }?.let { address ->
            details.address1 = address.address1 ?: ""
            details.address2 = address.address2 ?: ""
            details.city = address.city ?: ""
            details.state = address.state ?: ""
            details.zip = address.zip ?: ""
            details.deliveryUserNote = address.instructions ?: ""
        }
        setLocationDetails(details)
        checkServiceAvailability(toCart)
    }
}
