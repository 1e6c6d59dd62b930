package app.checkout.compose

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.checkout.CheckoutViewModel
import app.home2.HomeViewModel
import app.home2.applyAddressToLocation
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.models.Location
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.util.DateTimeUtil
import kotlinx.coroutines.launch

// What OrderSelectionHandler (home's reorder-tile pick, kind 1; a checkout toggle, kind 0) reads, under the names and
// forms it calls them: the running fragment's and view models' members.

fun CheckoutViewModel.getInternetAvailableCheck() = internetAvailableCheck

fun CheckoutViewModel.getOnNoInternetCallback() = onNoInternetCallback

fun GreetingsFragment.getHomeViewModel() = viewModel

fun GreetingsFragment.showNoInternetError() = showInternetDialog()

/** A scheduled order is not ordered again: its details open, as a tapped tile's do. */
fun GreetingsFragment.Companion.openScheduledOrder(fragment: GreetingsFragment, order: Order) = fragment.onOrderClick(order)

fun Order.getExpectedAt() = expectedAt

fun Order.getLocation() = location

fun Location.getInternalId() = internalId

/** Home's date helper is injected; the handler reads it as always there. */
fun DateTimeUtil?.isScheduledOrder(expectedAt: String) = checkNotNull(this).isScheduledOrder(expectedAt)

/**
 * The last order's restaurant for a new order, handed on with whether it delivers and whether its delivery is paused:
 * offline, the view model's no-connection callback; else the restaurant of [locationId], with a delivery order's
 * address (`applyAddressToLocation`).
 */
fun HomeViewModel.openTile(locationId: Int, context: Context, onLocation: (LocationDetails, Boolean, Boolean) -> Unit) {
    if (!isInternetAvailable()) return onNoInternetCallback()
    viewModelScope.launch {
        applyAddressToLocation(locationId) {
            val delivery = orderTiles.value.first().order.serviceType == ServiceType.DELIVERY
            onLocation(it, it.hours.orEmpty().any { hours -> hours.serviceType == ServiceType.DELIVERY }, delivery && it.isOnlineOrdersPaused(ServiceType.DELIVERY))
        }
    }
}
