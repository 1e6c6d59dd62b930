/*
 * Collects the repository's delivery state through UiExtensions.asSafeFlow, handing each value to
 * a LocationStateCollector, and suspends while collection runs.
 */
package address

import app.flow.ext.UiExtensions
import app.location.address.LocationViewModel
import collectors.LocationStateCollector

suspend fun collectDelivery(viewModel: LocationViewModel) {
    UiExtensions.asSafeFlow(viewModel.repository.deliveryState).collect(
        LocationStateCollector(viewModel, 4)
    )
}
