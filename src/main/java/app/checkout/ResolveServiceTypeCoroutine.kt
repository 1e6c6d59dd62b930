/*
 * Picks the service type from the saved location, builds reward options for the current cart under
 * it and publishes them as the payment method state, with isProcessingOrder set while this runs.
 */
package app.checkout

import app.flow.ext.firstFlowValue
import app.location2.LocationUtils
import app.loyalty2.CheckoutRewardsListUiModel
import com.welriro.welriro.android.app.ui.location.models.ServiceType

internal suspend fun resolveServiceType(viewModel: CheckoutViewModel) {
    viewModel.isProcessingOrder.value = true
    val savedLocation = LocationUtils.readSavedLocation(viewModel.dataStore)
    // Only an explicit pickup flag gives PICKUP; no saved location means DELIVERY with a null
    // locationId.
    val serviceType = when {
        savedLocation?.isPickup == true -> ServiceType.PICKUP
        else -> ServiceType.DELIVERY
    }

    val checkoutRewardsUseCase = viewModel.checkoutRewardsUseCase
    val cartItems = viewModel.cartUseCase.observeCart().firstFlowValue()
    val checkoutRewardResponses = checkoutRewardsUseCase.buildRewardOptions(
        selectedItems = cartItems,
        rewardMenuId = savedLocation?.locationId,
        type = serviceType
    )

    viewModel.paymentMethodState.value = CheckoutRewardsListUiModel(checkoutRewardResponses)
    viewModel.isProcessingOrder.value = false
}
