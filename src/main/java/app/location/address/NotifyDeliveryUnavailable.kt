/*
 * Emits one NavigationData event on the view model's bus, naming AddressFragment and the
 * delivery-unavailable navigation status.
 */
package app.location.address

import app.constants.NavigationData

class NotifyDeliveryUnavailable(private val viewModel: LocationViewModel)
{
    suspend fun run()
    {
        viewModel.eventBus.emit(
            NavigationData(
                "AddressFragment",
                "navigation_status_delivery_unavailable",
                null
            )
        )
    }
}
