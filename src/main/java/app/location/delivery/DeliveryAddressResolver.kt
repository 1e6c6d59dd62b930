/*
 * Picks the store location for reordering a past order and reports it through onLocationSelected
 * as serviceable, paused and the chosen details. For a delivery order, it geocodes the saved
 * address on the calling thread. It then has ServiceableLocationSelector choose a location in the
 * view model's scope and overwrites that location's address fields with the order's address. Any
 * other service type fetches the location by locationId through LocationDetailsFetcher. A delivery
 * order with no address makes no callback.
 */
package app.location.delivery

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.location2.LocationUtils
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.reorder.models.Order
import kotlinx.coroutines.launch

class DeliveryAddressResolver(
    private val order: Order,
    private val viewModel: ReorderViewModel,
    private val locationId: Int,
    private val context: Context,
    private val onLocationSelected: (Boolean, Boolean, LocationDetails?) -> Unit
) {
    fun resolve() {
        if (order.serviceType == ServiceType.DELIVERY) {
            val address = order.address
            if (address != null) {
                // Missing address parts become empty strings, so the lookup model never gets null
                // fields; address2 and instructions are not passed here and are only written onto
                // the chosen location below.
                val userAddress = UserAddressesUiModel(
                    address1 = address.address1 ?: "",
                    city = address.city ?: "",
                    state = address.state ?: "",
                    zip = address.zip ?: ""
                )

                // Copies the order's delivery address onto the chosen location before passing it on
                val onResult: (Boolean, Boolean, LocationDetails?) -> Unit = { isServiceable, isPaused, locationDetails ->
                    locationDetails?.apply {
                        this.address1 = address.address1 ?: ""
                        this.address2 = address.address2 ?: ""
                        this.city = address.city ?: ""
                        this.state = address.state ?: ""
                        this.zip = address.zip ?: ""
                        // Instructions go into deliveryUserNote; a null locationDetails skips
                        // these writes but is still forwarded to onLocationSelected.
                        this.deliveryUserNote = address.instructions ?: ""
                    }
                    onLocationSelected(isServiceable, isPaused, locationDetails)
                }

                var latitude = 0.0
                var longitude = 0.0

                // Geocoding runs before the coroutine starts, so the caller waits for it; the zero
                // starting values are passed in and then replaced by the returned pair.
                val coordinates = LocationUtils.geocodeAddress(
                    context,
                    userAddress,
                    latitude,
                    longitude
                )

                latitude = coordinates.first
                longitude = coordinates.second

                // If either returned coordinate is 0.0, the selector skips its distance step and
                // uses the first end-time entry instead.
                viewModel.viewModelScope.launch {
                    ServiceableLocationSelector(
                        model = userAddress,
                        viewModel = viewModel,
                        context = context,
                        onResult = onResult,
                        latitude = latitude,
                        longitude = longitude
                    ).select()
                }
            }
        } else {
            // Non-delivery orders are always reported as serviceable, with the paused flag taken
            // from the fetched details.
            val onSelected: (LocationDetails) -> Unit = { locationDetails ->
                onLocationSelected(true, locationDetails.isPaused, locationDetails)
            }

            viewModel.viewModelScope.launch {
                LocationDetailsFetcher(
                    viewModel = viewModel,
                    locationId = locationId,
                    order = order,
                    onLocationSelected = onSelected
                ).fetch()
            }
        }
    }
}
