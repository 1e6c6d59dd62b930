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
import kotlinx.coroutines.launch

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
