/*
 * Reapplies free-item promotions to the view model's recent items and then its cart items while
 * loadingLiveData is true. It first runs CollectRewardIdsContinuation in a child coroutine and
 * waits for it. Each promotion pass reads the current location id and pickup flag at that moment.
 */
package app.cart5

import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationRefreshCoroutine(private val viewModel: MenuViewModel2) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.loadingLiveData.value = true

        val flow = coroutineScope.launch {
            CollectRewardIdsContinuation(viewModel).invoke(this)
        }
        // join suspends here until reward collection finishes, so both promotion passes see its
        // result.
        flow.join()

        val items = viewModel.recentsState.value.items
        val userCurrentLocation = viewModel.currentLocation.value?.locationId
        val pickup = viewModel.currentLocation.value?.isPickup
        // A null location or a null pickup flag falls back to DELIVERY.
        val serviceType = if (pickup == true) ServiceType.PICKUP else ServiceType.DELIVERY
        viewModel.recentsFreeSimpleItemUseCase.applyPromotions(items, userCurrentLocation, serviceType)


        val cartItems  = viewModel.cartState.value.items
        val userCartLocation = viewModel.currentLocation.value?.locationId
        val cartPickup = viewModel.currentLocation.value?.isPickup

        val serviceCartType = if (cartPickup == true) ServiceType.PICKUP else ServiceType.DELIVERY
        viewModel.recentsFreeSimpleItemUseCase.applyPromotions(cartItems, userCartLocation, serviceCartType)

        viewModel.loadingLiveData.value = false
    }

}
