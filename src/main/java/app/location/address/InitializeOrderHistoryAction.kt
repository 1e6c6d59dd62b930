/*
 * Starts the cached-location flow and the order-history request as two async jobs in the given
 * scope, then waits for the history before collecting the locations. The collector writes each
 * list it gets into a shared holder and reads the logged-in flag that the request sets, so that
 * flag must be settled before collection starts. Once collection returns, the address spinner
 * stops. If the response holds at least one order, the first order chooses either the delivery tab
 * or its own location. Then the list is sent with the user's coordinates and published.
 */
package app.location.address

import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryUIModel
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads locations and order history, then selects the tab or location of the first order.
 */
class InitializeOrderHistoryAction(
    private val viewModel: LocationViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        val flow = scope.async {
            LoadCachedLocationsAction(viewModel).invoke()
        }
        val flag = Ref.BooleanRef() // Param to send
        val requestDeferred = scope.async {
            RequestOrderHistoryAction(flag, viewModel).invoke()
        }
        // Awaiting the request here means both the flag and the response are set before the
        // collector reads them in emit.
        val response = requestDeferred.await()
        val orderListValueHolder =
            Ref.ObjectRef<List<LocationDetails>>()
        // The holder starts empty, so if the flow gives nothing or only nulls, the find below
        // returns null and an empty list is published.
        orderListValueHolder.element = Collections.emptyList()
        // A null response (logged-out user) leaves no pending orders.
        viewModel.pendingOrders = (response?.data as OrderHistoryUIModel?)?.orders ?: emptyList()
        val collector = OrderHistoryCollector(
            orderListValueHolder,
            flag,
            response,
            viewModel
        )
        flow.await().collect(collector)
        viewModel.setAddressLoading(false) //All data done loading stop loading of addresses

        val localDataList = orderListValueHolder.element
        viewModel.ordersLoaded = true
        if (response != null) {
            val data = response.data
            if (data != null && data.orders.isNotEmpty()) {
                val firstOrder = data.orders.first()
                viewModel.orderHistory.value = data
                viewModel.hasOrderHistory = true
                val orderedLocation =
                    localDataList.find { it.id?.toLong() == firstOrder.locationId }
                val serviceType = firstOrder.serviceType
                val deliveryAvailable = viewModel.isLocationAvailable
                // A delivery order switches to the delivery tab only while delivery is available;
                // a pickup order, or a delivery order when delivery is unavailable, instead marks
                // its location with the order date.
                if (serviceType == ServiceType.DELIVERY && deliveryAvailable.value) { //if order is of delivery
                    viewModel.selectedTab.value = LocationTabs.DELIVERY
                } else {
                    orderedLocation?.let { location ->
                        location.orderedHere = viewModel.formatOrderDate(firstOrder.placedAtUnformatted)
                        //Only change the selection when available
                        if (deliveryAvailable.value) {
                            // The location is selected only while delivery is available.
                            viewModel.selectedDetails.value = location
                        }
                    }
                }
            }
        }
        // This runs whether or not a response came back, so logged-out users still get their
        // locations.
        viewModel.sendCoordinates(viewModel.userCoordinates, localDataList)
        viewModel.addressesData.value =
            localDataList
    }
}
