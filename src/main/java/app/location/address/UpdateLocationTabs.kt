/*
 * Builds cart selection requirements for the store chosen on the active tab, clears the loading
 * flag, then runs the given action on the main dispatcher.
 */
package app.location.address

import address.LocationLoadAction
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateLocationTabs(
    private val viewModel: LocationViewModel,
    private val block: LocationLoadAction,
)
{
    suspend fun run()
    {
        val snapshot = viewModel.tabState.value
        var liveDetails: LocationDetails? = null;
        // PICKUP reads pickupDetails; any other tab reads deliverySelection.
        if(snapshot == LocationTabs.PICKUP)
        {
            liveDetails = viewModel.pickupDetails.value
        }
        else
        {
            liveDetails = viewModel.deliverySelection.value
        }
        // Null when the active tab has no selection.
        val storeId = liveDetails?.internalId
        val validationDetails = viewModel.requiredOptions
        val locked = viewModel.optionsErrors

        // Same PICKUP test, mapped to the service type sent with the requirements.
        val type = if (viewModel.tabState.value == LocationTabs.PICKUP) ServiceType.PICKUP else ServiceType.DELIVERY
        val selectionUseCase = viewModel.cartUseCase
        selectionUseCase.buildSelectionRequirements(
            storeId = storeId,
            russianDolls = validationDetails,
            hasUpdatedItemsCount = locked,
            serviceType = type
        )

        // Reached only if buildSelectionRequirements returns normally.
        viewModel.isLoading.value = false
        // run suspends until the wrapped action finishes on the main thread.
        withContext(Dispatchers.Main) {
            RunActionCoroutine(block).run()
        }
    }
}
