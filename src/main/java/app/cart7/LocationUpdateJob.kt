/*
 * Reads the saved location and passes its id, the promo request and response maps, and its service
 * type to buildSelectionRequirements.
 */
package app.cart7

import com.welriro.welriro.android.app.ui.location.models.ServiceType
import app.location2.LocationUtils

internal class LocationUpdateJob(private val viewModel: CartViewModel) {

    suspend fun run() {
        val locationInfo = LocationUtils.readSavedLocation(viewModel.dataStore)
        // With no saved location, the id is null and the type falls back to DELIVERY.
        viewModel.cartUseCase.buildSelectionRequirements(
            locationInfo?.getLocationId(),
            viewModel.promoRequestMap,
            viewModel.promoResponseMap,
            if (locationInfo?.isPickup() == true) {
                ServiceType.PICKUP
            } else {
                ServiceType.DELIVERY
            },
        )
    }
}
