/*
 * Sits in a flow chain: for each emitted list of cart lines it reloads the free menu items, prices
 * the cart with them, derives fees with FeeCalculator and emits that fee amount downstream.
 */
package app.rewards2

import app.constants.FeeCalculator
import kotlinx.coroutines.flow.FlowCollector

class CountingFlowCollector(private val upstream: FlowCollector<@JvmSuppressWildcards Double>, private val store: RewardsViewModel): FlowCollector<@JvmSuppressWildcards List<CartLine>> {
    override suspend fun emit(value: List<CartLine>) {
        val cartItems = store.menuFreeSimpleItemUseCase.getItems()
        val cartTotal = store.cartUseCase.calculateCartTotal(value, cartItems)
        val fees = FeeCalculator.calculate(cartTotal)
        return upstream.emit(fees)
    }
}
