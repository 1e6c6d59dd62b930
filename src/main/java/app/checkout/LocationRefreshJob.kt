package app.checkout

import app.checkout.compose.CheckoutActionLambda
import app.loyalty2.PriceInfo
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Job to run refreshCheckout
 */
class LocationRefreshJob(
    private val viewModel: CheckoutViewModel,
    private val locationId: Int?,
    private val serviceType: ServiceType,
    private val orderDetails: PriceInfo,
    private val listener: CheckoutActionLambda
) {

    /**
     * The selection requirements are built before the checkout refresh. The overlay is cleared
     * only after the refresh, and the listener runs last, on Main.
     */
    suspend fun refresh() {
        // Build selection requirements
        viewModel.cartUseCase.buildSelectionRequirements(
            locationId = locationId,
            timeSlotCache = viewModel.timeslotRepository,
            loyaltyCache = viewModel.loyaltyUseCase,
            serviceType = serviceType
        )

        // Refresh location data
        val currentLocation = viewModel.fetchCurrentLocation()

        // Refresh the checkout for the current location
        viewModel.refreshCheckout(
            pickup = currentLocation?.isPickup() == true,
            locationInfo = currentLocation,
            savedOrderDetails = orderDetails
        )

        // Hide processing overlay
        viewModel.isProcessingOrder.value = false

        // Notify the listener on the main thread
        withContext(Dispatchers.Main) {
            LoadOptionsBlock(listener).invoke()
        }
    }
}
