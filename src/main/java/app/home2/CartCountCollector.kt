/*
 * Forwards to the downstream collector, for each emitted cart list, the item count from the view
 * model's cartUseCase; a value that is not a List throws ClassCastException.
 */
package app.home2

import kotlinx.coroutines.flow.FlowCollector

internal class CartCountCollector(
    private val flow: FlowCollector<Any?>,
    private val viewModel: HomeViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val items = value as List<*>
        flow.emit(viewModel.cartUseCase.countItems(items))
    }
}
