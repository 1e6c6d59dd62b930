package app.location.address

import app.constants.NavigationData

/**
 * Asks the address screen to open the delivery-unavailable status, with no address.
 */
class NotifyDeliveryUnavailable(private val viewModel: LocationViewModel)
{
    suspend fun run()
    {
        viewModel.eventBus.emit(
            NavigationData(
                route = "AddressFragment",
                navigateDestination = "navigation_status_delivery_unavailable",
                addressData = null
            )
        )
    }
}
