/*
 * Applies the reward through rewardsUseCase and, only on success, starts a reward load for the
 * saved location's id and service type with a RewardLoadCallback holding the view model, location
 * and priceInfo. On failure isProcessingOrder is cleared; on success it stays raised here.
 */
package app.checkout

import app.loyalty2.CheckoutRewardItemUiModel
import app.loyalty2.PriceInfo
import app.location2.LocationUtils
import com.welriro.welriro.android.app.ui.location.models.ServiceType

suspend fun CheckoutViewModel.fetchLocationSelection(rewardItem: CheckoutRewardItemUiModel, priceInfo: PriceInfo) {
    isProcessingOrder.value = true
    val apiResponse = rewardsUseCase.applyReward(rewardItem.rewardId.toString())
    if (!apiResponse.isSuccess()) {
        isProcessingOrder.value = false
        return
    }
    val locationInfo = LocationUtils.readSavedLocation(dataStore)
    rewardShufflingUseCase.launchRewardLoad(
        locationId = locationInfo?.locationId,
        serviceType = if (locationInfo != null && locationInfo.isPickup) ServiceType.PICKUP else ServiceType.DELIVERY,
        callback = RewardLoadCallback(this, locationInfo, priceInfo),
    )
}
