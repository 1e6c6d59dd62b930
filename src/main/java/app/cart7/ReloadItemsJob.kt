/*
 * Replaces cartItemStates with the free items computed from the given items, the current
 * cartItemsState and the current location.
 */
package app.cart7

import app.cart3.CartItemUIModel
import com.welriro.welriro.android.app.ui.location.models.ServiceType

internal class ReloadItemsJob(
    private val viewModel: CartViewModel,
    private val items: List<CartItemUIModel>,
) {

    suspend fun run() {
        // With no current location, the id is null and the type is DELIVERY; only a pickup
        // location selects PICKUP.
        viewModel.cartItemStates.value = viewModel.cartFreeItemUseCase.fetchFreeItems(
            cartItems = items,
            existingItems = viewModel.cartItemsState.value,
            locationId = viewModel.currentLocation.value?.getLocationId(),
            serviceType = if (viewModel.currentLocation.value?.isPickup() == true) {
                ServiceType.PICKUP
            } else {
                ServiceType.DELIVERY
            },
        )
    }
}
