package app.location.address

import app.constants.NavigationData

/**
 * Posts the navigation event for delivery being unavailable on the edit address screen.
 */
class ReportDeliveryUnavailableAction(
    private val viewModel: LocationViewModel
) {
    /**
     * Only posts the event and changes no view-model state. The third argument is null, so no
     * payload is sent.
     */
    suspend fun invoke() {
        viewModel.eventBus.post(
            NavigationData(
                "EditAddressFragment",
                "navigation_status_delivery_unavailable",
                null
            )
        )
    }
}
