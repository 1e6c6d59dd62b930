/*
 * Asks the location interactor whether a saved address can be served, then writes the outcome into
 * the view model: serviceability, pause status, the chosen location and the loading flag.
 * Locations are chosen in three steps. Paused or hourless locations are dropped and
 * filterLocations is applied. The result is then either ranked by distance from the given
 * coordinates or picked by list position. A server error inside an otherwise serviceable response
 * undoes the choice and marks serviceability unknown.
 */
package app.location.address

import android.content.Context
import app.location2.filterLocations
import app.location2.getAllLocations
import app.location2.shortestDistanceLocations
import com.welriro.welriro.android.app.ui.location.models.DeliveryLocationByAddressRequest
import com.welriro.welriro.android.app.ui.location.models.DeliveryPausedType
import com.welriro.welriro.android.app.ui.location.models.DeliveryServiceAbleType
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import kotlin.jvm.internal.Ref.DoubleRef

internal suspend fun CheckServiceabilityCoroutine(
    userAddress: UserAddressesUiModel,
    viewModel: LocationViewModel,
    context: Context,
    latitude: DoubleRef,
    longitude: DoubleRef,
) {
    val locationResponse = viewModel.locationInteractor.getDeliveryAddressByLocation(
        deliveryLocationByAddressRequest = DeliveryLocationByAddressRequest(
            streetAddress = userAddress.address1,
            locality = userAddress.city,
            region = userAddress.state,
            postalCode = userAddress.zip,
        ),
    )
    // A null or unserviceable response takes the else branch, which clears the selection and
    // places. A serviceable response with null data changes nothing, not even the loading flag.
    if (locationResponse != null && locationResponse.isServiceable) {
        locationResponse.data?.let { locations ->
            val activeLocations = locations.toList().asSequence().filter { location ->
                location.isPaused.not() && location.hours?.isNotEmpty() == true
            }.toList()
            viewModel.serviceableType.value = DeliveryServiceAbleType.SERVICEABLE
            viewModel.pausedType.value =
                if (locationResponse.isPaused) DeliveryPausedType.PAUSED else DeliveryPausedType.NOT_PAUSED

            val filteredDeliveryLocations = activeLocations.filterLocations()
            val selectedLocation = viewModel.selectedLocationLive

            if (!filteredDeliveryLocations.isNullOrEmpty() && filteredDeliveryLocations.size > 1) {
                val locations = context.getAllLocations(filteredDeliveryLocations)
                // Distance ranking needs at least two resolved locations and both coordinates
                // nonzero. For example, a latitude of exactly 0.0 with three locations falls
                // through to the branch below, which picks the last one.
                if (locations != null && locations.size > 1 && latitude.element != 0.0 && longitude.element != 0.0) {
                    val shortestDistanceLocations = shortestDistanceLocations(
                        shortestDistanceLocations = locations,
                        latitude = latitude.element,
                        longitude = longitude.element,
                    )

                    selectedLocation.postValue(shortestDistanceLocations[0].first())
                } else if (!locations.isNullOrEmpty()) {
                    selectedLocation.postValue(locations.last())
                }
            } else if (!filteredDeliveryLocations.isNullOrEmpty()) {
                // A single filtered location is selected directly, without resolving it through
                // the context.
                selectedLocation.postValue(filteredDeliveryLocations.first())
            }

            if (locationResponse.serverError) {
                if (viewModel.locationTab.value == LocationTabs.DELIVERY) {
                    viewModel.serverErrorShown = true
                    viewModel.onServerError(locationResponse.serverErrorMessage)
                }
                viewModel.serverErrorInfo = Pair(true, locationResponse.serverErrorMessage)
                // This null is posted after any location chosen above, so the selection ends up
                // cleared. The error dialog appears only on the delivery tab, but the error info
                // is recorded either way.
                selectedLocation.postValue(null)
                viewModel.serviceableType.value = DeliveryServiceAbleType.UNKNOWN
                viewModel.serverFlag.value = false
            }
            viewModel.isDeliveryLoading.value = false
        }
    } else {
        viewModel.selectedLocationLive.postValue(null)
        viewModel.serviceableType.value = DeliveryServiceAbleType.NOT_SERVICEABLE
        viewModel.isDeliveryLoading.value = false
        viewModel.clearPlaces()
    }
}
