/*
 * Fetches the store menu for dataKey, asking for fees only when the cart's first value is
 * non-empty. It then always reloads orders without fees and clears the loading flag last.
 */
package app.rewards2

import app.flow.ext.firstFlowValue
import kotlinx.coroutines.CoroutineScope

class UpdateAvailabilityCoroutine(private val viewModel: RewardsViewModel, private val dataKey: String):
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoadingState.value = true
        val cart = viewModel.cartUseCase.observeCart().firstFlowValue()
        val include_fees = cart.isNotEmpty()
        viewModel.loyaltyUseCase.fetchStoreMenu(dataKey, include_fees)
        viewModel.loadOrders(false)
        viewModel.isLoadingState.value = false
    }
}
