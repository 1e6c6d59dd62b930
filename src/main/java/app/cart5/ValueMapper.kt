/*
 * Forwards to a wrapped collector by tag: tag 0 emits the cart list's summed item prices from
 * MenuViewModel, and other tags emit a validity flag.
 */
package app.cart5

import androidx.lifecycle.ViewModel
import app.core.internal.Detail
import app.ui.checkout.StateHolder
import app.ui.checkout.UiState
import kotlinx.coroutines.flow.FlowCollector

class ValueMapper(
    private val flow: FlowCollector<Any?>,
    private val dataSource: ViewModel,
    private val tag: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (tag == 0) {
            val irElement = value as List<*>
            val total = (dataSource as MenuViewModel).cartUseCase.sumItemPrices(irElement)
            flow.emit(total)
            return Unit
        }
        val detail = value as Detail
        val uiState = (dataSource as StateHolder).state.value as UiState
        // While the UI state is hidden the flag is always true, so the detail's own validity
        // matters only when visible.
        val isValid = if (uiState.isVisible) detail.isValid else true
        flow.emit(isValid)
        return Unit
    }
}
