/*
 * Turns a reward into a cart item for the saved location and service type and, when one is found,
 * adds it through updatePickupLocation on mainDispatcher. isProcessingOrder is raised first and
 * cleared here only when no item is found.
 */
package app.checkout

import app.loyalty2.CheckoutRewardItemUiModel
import app.loyalty2.PriceInfo
import app.location2.LocationUtils
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.withContext

suspend fun CheckoutViewModel.lookupLocation(rewardItem: CheckoutRewardItemUiModel, priceInfo: PriceInfo) {
    isProcessingOrder.value = true
    val locationInfo = LocationUtils.readSavedLocation(dataStore)
    // No saved location, or a non-pickup one, means DELIVERY.
    val serviceType = if (locationInfo != null && locationInfo.isPickup) ServiceType.PICKUP else ServiceType.DELIVERY
    val cartItem = rewardsMenuRepository.findRewardItem(
        menuId = rewardItem.menuId,
        rewardId = rewardItem.rewardId,
        locationId = locationInfo?.locationId,
        serviceType = serviceType,
    )
    if (cartItem != null) {
        withContext(mainDispatcher) { updatePickupLocation(cartItem, locationInfo, priceInfo) }
    } else {
        isProcessingOrder.value = false
    }
}
