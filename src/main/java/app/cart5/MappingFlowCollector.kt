/*
 * Turns each emitted cart list into a fee. The selected-item count and the list give a subtotal
 * through calculateCartTotal, and FeeCalculator's result is forwarded to the upstream collector.
 */
package app.cart5

import app.cart3.CartItemUIModel
import app.constants.FeeCalculator
import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlowCollector(
    private val upstream: FlowCollector<Double>,
    private val owner: LocationViewModel,
) : FlowCollector<List<Any>> {

    /** [emit] under its compiled name, as CollectFlowContinuation resumes it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun a(value: Any?) = emit(value as List<Any>)

    override suspend fun emit(value: List<Any>) {
        // Read again on every emission, so a change in selection applies to the next list.
        val nonSimpleCount = owner.menuFreeSimpleItemUseCase.getSelectedItems()
        val subtotal = owner.cartUseCase.calculateCartTotal(value as List<CartItemUIModel>, nonSimpleCount)
        upstream.emit(FeeCalculator.calculateFee(subtotal))
    }
}
