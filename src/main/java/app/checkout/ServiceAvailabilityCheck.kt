/*
 * Marks checkout as processing, fetches the store menu keyed by the reward's id, and starts a
 * reward load for the saved location only if that fetch succeeds. The load's callback carries the
 * view model, location info and order details. The processing flag is cleared on both the failure
 * and success paths.
 */
package app.checkout

import app.loyalty2.CheckoutRewardItemUiModel
import app.loyalty2.PriceInfo
import app.location2.LocationUtils
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.flow.first

/**
 * Task that checks service availability for a given reward
 */
class ServiceAvailabilityCheck(
    private val viewModel: CheckoutViewModel,
    private val rewardItem: CheckoutRewardItemUiModel,
    private val orderDetails: PriceInfo
) {

    suspend fun check() {
        viewModel.isProcessingOrder.value = true

        // Check service availability
        val storeId = rewardItem.rewardId.toString()
        // Takes only the first cart snapshot, just to tell the menu fetch whether the cart has
        // items.
        val cartItems = viewModel.cartItemsFlow.first()
        val hasItems = cartItems.isNotEmpty()
        val result = viewModel.rewardsUseCase.fetchStoreMenu(
            storeId = storeId,
            hasItems = hasItems
        )
        if(!result.isSuccessful) {
            viewModel.isProcessingOrder.value = false
            return
        }

        // Refresh reward options
        val info = LocationUtils.instance.readSavedLocation(viewModel.dataStore)
        viewModel.rewardShufflingUseCase.launchRewardLoad(
            locationId = info?.locationId,
            serviceType = if (info?.isPickup() == true) ServiceType.PICKUP else ServiceType.DELIVERY,
            callback = LocationCallbackBlock(viewModel, info, orderDetails)
        )

        viewModel.isProcessingOrder.value = false
    }
}
