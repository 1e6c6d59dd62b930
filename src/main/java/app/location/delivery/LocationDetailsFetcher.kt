/*
 * Looks up one location by id and hands it to onLocationSelected. For a delivery order with an
 * address, it first replaces the location's address with the order's. A failed lookup goes to the
 * view model's server error handler instead, and no callback is made.
 */
package app.location.delivery

import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.models.Order

class LocationDetailsFetcher(
    private val viewModel: ReorderViewModel,
    private val locationId: Int,
    private val order: Order,
    private val onLocationSelected: (LocationDetails) -> Unit
) {

    suspend fun fetch() {
        val result = viewModel.locationUseCase.findLocation(locationId.toString())

        when (val locationDetails = result.first) {
            null -> {
                viewModel.onServerError(result.second)
            }

            else -> {
                if (order.serviceType == ServiceType.DELIVERY && order.address != null) {
                    val address = order.address!!
                    // The name is read before the writes below so that an empty name falls back to
                    // the address line; for example, an empty name with address1 "12 Main St"
                    // becomes "12 Main St".
                    val name = locationDetails.name

                    locationDetails.apply {
                        this.name = name.ifEmpty { address.address1 ?: "" }
                        this.address1 = address.address1 ?: ""
                        this.address2 = address.address2 ?: ""
                        this.city = address.city ?: ""
                        this.state = address.state ?: ""
                        this.zip = address.zip ?: ""
                        this.deliveryUserNote = address.instructions ?: ""
                    }
                }

                onLocationSelected(locationDetails)
            }
        }
    }
}
