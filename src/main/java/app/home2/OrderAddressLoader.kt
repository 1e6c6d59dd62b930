/*
 * Takes the first order tile and routes its address to the callback according to the order's
 * service type. A delivery address is geocoded in this coroutine and then applied by
 * ApplyDeliveryAddress, with AddressSheetAction kind 0 converting the address for the callback.
 * Other service types go through ApplyAddressToLocation with the given locationId. Both follow-ups
 * launch in viewModelScope, so they are not awaited and keep running after the caller's scope
 * ends.
 */
package app.home2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.callbacks.AddressCallback2
import app.location2.LocationUtils
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OrderAddressLoader(
    private val viewModel: HomeViewModel,
    private val locationId: Int,
    private val context: Context,
    private val callback: (LocationDetails?, Boolean, Boolean) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // If there are no tiles, or a delivery order has no address, the call ends without
        // invoking the callback.
        val order = (viewModel.orderTiles.value.firstOrNull() ?: return).order
        if (order.serviceType == ServiceType.DELIVERY) {
            val address = order.address ?: return
            val userAddr = UserAddressesUiModel(
                address1 = address.getAddress1() ?: "",
                city = address.getCity() ?: "",
                state = address.getState() ?: "",
                zip = address.getZip() ?: ""
            )
            val onResult = AddressSheetAction(0, address, callback)
            // Coordinates are resolved before the delivery address is applied
            val lat = doubleArrayOf(0.0)
            val lng = doubleArrayOf(0.0)
            // geocodeAddress receives 0.0, 0.0 as its starting coordinates, and its result
            // overwrites the one-element arrays that ApplyDeliveryAddress gets.
            val geocoded = LocationUtils.geocodeAddress(context, userAddr, lat[0], lng[0])
            lat[0] = geocoded.first
            lng[0] = geocoded.second
            viewModel.viewModelScope.launch {
                ApplyDeliveryAddress(userAddr, viewModel, onResult, context, lat, lng).invoke()
            }
        } else {
            val onResult = AddressCallback2(callback, 19)
            viewModel.viewModelScope.launch {
                ApplyAddressToLocation(viewModel, locationId, onResult).invoke()
            }
        }
    }
}
