/*
 * Fills a lazy list with one item per order in the current UI state and draws each with
 * ComposeUiHelpers.OrderDetailsByService and the three order callbacks. While the last loaded
 * entries are being composed, it may ask the view model to load more, which pages the list as the
 * user scrolls.
 */
package app.reorder.details

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryUIModel
import app.reorder.viewmodel.OrderHistoryViewModel
import app.ui.composables.ComposeUiHelpers
import app.greetings.LayoutPlacementLambda

internal class OrderListBuilder(
    private val uiState: State<OrderHistoryUIModel>,
    private val viewModel: OrderHistoryViewModel,
    private val onOrderClick: (Order) -> Unit,
    private val onReorder: (Order) -> Unit,
    private val onDetails: (Order) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Read once per builder call, so the item count and the index lookups use the same list.
        val orders = uiState.value.orders
        val size = orders.size
        lazyListScope.items(
            size, null, LayoutPlacementLambda(2, orders)
        ) { index ->
            val order = orders[index]
            // Request the next page once the last loaded order is shown
            if (index >= viewModel.orderHistory.size - 1) {
                val isNextPageAvailable = uiState.value.isNextPageAvailable
                // The threshold is based on viewModel.orderHistory.size, not on this orders list.
                // With 10 history entries, composing index 9 reaches it. retryLoad then runs only
                // if a next page exists, isLoadingFlow is exactly false (null does not qualify)
                // and no pending order state is set.
                if (isNextPageAvailable && viewModel.isLoadingFlow.value == false &&
                    viewModel.pendingOrderState.value == null
                ) {
                    viewModel.retryLoad()
                }
            }
            ComposeUiHelpers.OrderDetailsByService(
                order, onOrderClick, onReorder, onDetails
            )
        }
    }
}
