package app.cart5

import app.cart3.CartItemUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The cart's total in dollars, less the user's active rewards, for the menu's bottom bar. */
class CartTotalPriceFlow(
    private val cartFlow: Flow<List<CartItemUIModel>>,
    private val viewModel: LocationViewModel
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) =
        cartFlow.collect(MappingFlowCollector(collector, viewModel))
}

/** The number of units in the cart, for the menu's bottom bar ([kind] 0). */
class CartQuantityFlow(
    private val cartFlow: Flow<List<CartItemUIModel>>,
    private val viewModel: LocationViewModel,
    private val kind: Int
) : Flow<Int> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Int>) =
        cartFlow.collect(MappingCollector2(collector as FlowCollector<Any?>, viewModel, kind))
}
