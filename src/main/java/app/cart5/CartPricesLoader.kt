/*
 * Loads menu prices for the cart held in a view model. Reward discounts are applied only while the
 * initialised flag is set. If the load fails while pending items remain, the whole load is started
 * once more.
 */
package app.cart5

import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.flow.first

class CartPricesLoader(
    private val viewModel: MenuViewModel2,
    private val retryCount: Int
) {

    suspend operator fun invoke() {
        var cartItems = viewModel.cartSummary.value
        // An empty summary falls back to the first emission of the cart flow.
        if (cartItems.isEmpty()) cartItems = viewModel.cartFlow.first()

        if (viewModel.isInitialised) {
            // The flag is cleared before discounts are fetched, so only this call applies them.
            // The retry below sets it again so the retried load fetches discounts once more.
            viewModel.isInitialised = false

            val loc = viewModel.currentLocation.value
            val locId = loc?.locationId
            val serviceType = if (loc?.isPickup() == true)
                ServiceType.PICKUP else ServiceType.DELIVERY

            val priceMap = viewModel.cartUseCase.fetchRewardDiscounts(
                locId,
                cartItems,
                viewModel.pendingCartItems,
                serviceType
            )

            viewModel.cartUseCase.applyItemErrors(priceMap)
            cartItems = viewModel.dataStore.applyPriceMap(cartItems, priceMap)
        }

        val lastResult = viewModel.fetchMenuItems(cartItems)
        viewModel.loadingLiveData.value = false

        val statusCode = lastResult.code
        val resultStatus = lastResult.status
        viewModel.selectedAddress.value = null

        // Either a 200 code or a SUCCESS status counts as success. The selected address has
        // already been cleared in both outcomes.
        if (statusCode == 200 || resultStatus == ResultStatus.SUCCESS) {
            return
        }

        // A call with retryCount 0 retries once with 1, and that retry does not start another.
        if (viewModel.pendingCartItems.isNotEmpty() && retryCount < 1) {
            viewModel.isInitialised = true
            viewModel.loadItemsWithNetworkCheck(retryCount + 1)
        }
    }
}
