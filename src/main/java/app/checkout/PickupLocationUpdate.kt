/*
 * Adds the item to the cart, recalculates totals with fallbackLocation deciding pickup and the
 * selected location, clears isProcessingOrder, then starts a reward load with a
 * PickupRewardCallback holding fallbackLocation and priceInfo. That load's id and service type
 * come from the saved location, read again, not from fallbackLocation.
 */
package app.checkout

import app.cart3.CartItemUIModel
import app.loyalty2.PriceInfo
import app.location2.LocationUtils
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.CurrentLocationInfo

suspend fun CheckoutViewModel.updatePickupLocation(item: CartItemUIModel, fallbackLocation: CurrentLocationInfo?, priceInfo: PriceInfo) {
    cartUseCase.addItem(item, true)
    calculateCartTotals(
        isPickupTransaction = fallbackLocation != null && fallbackLocation.isPickup,
        selectedLocation = fallbackLocation,
        priceInfo = priceInfo,
    )
    isProcessingOrder.value = false
    val locationInfo = LocationUtils.readSavedLocation(dataStore)
    rewardShufflingUseCase.launchRewardLoad(
        locationId = locationInfo?.locationId,
        serviceType = if (locationInfo != null && locationInfo.isPickup) ServiceType.PICKUP else ServiceType.DELIVERY,
        callback = PickupRewardCallback(this, fallbackLocation, priceInfo),
    )
}
