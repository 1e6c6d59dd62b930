/*
 * Looks up a location by id and, if the first order tile is a delivery order with an address,
 * copies that address onto the location before passing it to the callback. If no location is
 * found, the result's third element goes to onServerError.
 */
package app.home2

import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType

/**
 * Applies an address to a location and invokes callback.
 */
suspend fun HomeViewModel.applyAddressToLocation(
    locationId: Int,
    callback: (LocationDetails) -> Unit
) {
    val result = locationUseCase.findLocation(locationId.toString())

    result.second?.let { location ->
        val currentTile = orderTiles.value.first()

        if (currentTile.order.serviceType == ServiceType.DELIVERY) {
            val address = currentTile.order.address
            address?.let {
                location.apply {
                    // A non-empty name is kept, and only an empty name is replaced with the
                    // address's address1.
                    name = if (name.isEmpty()) it.address1.orEmpty() else name
                    address1 = it.address1.orEmpty()
                    address2 = it.address2.orEmpty()
                    city = it.city.orEmpty()
                    state = it.state.orEmpty()
                    zip = it.zip.orEmpty()
                    deliveryUserNote = it.instructions.orEmpty()
                }
            }
        }

        callback(location)
    } ?: onServerError(result.third)
}
