package app.ui.compose2

import app.cart3.CartItemUIModel
import app.rewards2.RewardsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cart collector chosen by kind, written from its callers (app.rewards2.ScopedStateCollector, kind 2): each cart
 * emission passes downstream the count of its items, the quantity state beside CountingFlowCollector's total.
 */
class StateCollectionLambda(
    private val kind: Int,
    private val downstream: FlowCollector<Any?>,
    private val target: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 2) downstream.emit((target as RewardsViewModel).cartUseCase.countItems(value as List<*>))
    }
}
