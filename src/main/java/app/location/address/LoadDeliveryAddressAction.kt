/*
 * Asks the use case for delivery locations matching the address request and copies each field of
 * the result into the view model's state. Loading is stopped whether or not a result came back.
 */
package app.location.address

import com.welriro.welriro.android.app.ui.location.models.DeliveryLocationByAddressRequest
import com.welriro.welriro.android.app.ui.location.models.ServiceType

/**
 * Loads delivery address availability for an address search request.
 */
class LoadDeliveryAddressAction(
    private val viewModel: LocationViewModel,
    private val request: DeliveryLocationByAddressRequest,
    private val dayOfWeek: Int
) {
    suspend fun invoke() {
        val deliveryLocation = viewModel.useCase.getDeliveryAddressByLocation(request)
        if (deliveryLocation != null) {
            viewModel.deliveryLocationState.value = deliveryLocation
            viewModel.requestedLocation.value = request
            viewModel.isDeliveryUnavailable.value = !deliveryLocation.isServiceable()
            viewModel.deliveryLocationSink.record(deliveryLocation)
            // The flag is true only for a 200 answer with a non-null empty list; null data gives
            // false.
            viewModel.noDeliveryLocations = deliveryLocation.code == 200 &&
                deliveryLocation.data?.isEmpty() == true
            viewModel.serverError.value = deliveryLocation.serverError
            // Keeps a location only if its hours include a delivery entry for dayOfWeek; with
            // dayOfWeek 3, a location open on day 3 for pickup only is dropped, and so is one with
            // null hours.
            viewModel.deliveryLocations =
                deliveryLocation.data?.filter { location ->
                    location.hours?.any { hours ->
                        hours.dayOfWeek == dayOfWeek && hours.serviceType == ServiceType.DELIVERY
                    } ?: false
                } ?: emptyList()

            viewModel.isPaused.value = deliveryLocation.isPaused
        }
        viewModel.setAddressLoading(false)
    }
}
