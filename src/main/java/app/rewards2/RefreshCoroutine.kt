/*
 * Reloads orders while raising the view model's loading flag; remote chooses fetchOrder over
 * fetchOrders for the query.
 */
package app.rewards2

import app.flow.ext.firstFlowValue
import app.network3.DataWrapper
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(private val viewModel: RewardsViewModel,
                       private val remote: Boolean,
                       private val query: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoadingState.value = true
        val response: DataWrapper<*> = when (remote) {
            true -> viewModel.loyaltyUseCase.fetchOrder(query)
            else -> viewModel.loyaltyUseCase.fetchOrders(query)
        }
        // loadOrders includes fees only after a successful local fetch, and then only when the
        // cart's first value has lines; a remote fetch or any failure reloads without fees.
        when (response.isSuccessful && !remote) {
            true -> {
                val cart = viewModel.cartUseCase.observeCart().firstFlowValue()
                val include_fees = cart.isNotEmpty()
                viewModel.loadOrders(include_fees)
            }
            else -> viewModel.loadOrders(false)
        }
        viewModel.isLoadingState.value = false
    }
}
