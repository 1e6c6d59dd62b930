/*
 * Reloads the first page of order history and writes the outcome into the view model's observable
 * state. On success it replaces the stored orders and clears any snackbar. On failure it posts an
 * error snackbar built from variant 0 of both lambda classes, whose action calls
 * refreshOrderHistory.
 */
package app.location.delivery

import app.cart7.ErrorSnackBarData
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryApiRequest
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryUIModel
import app.network3.ResultStatus

class OrderHistoryLoadLambda(private val viewModel: ReorderViewModel) {
    /**
     * Refreshes the order history data by sending a network request and updating the state.
     */
    suspend operator fun invoke() {
        val response = viewModel.useCase.fetchOrderHistory(
            OrderHistoryApiRequest(page = 1)
        )
        // Failure needs both checks to miss, so a code of 500 with SUCCESS status, or a code of
        // 200 with another status, counts as success.
        val failed = response.code != 200 && response.status != ResultStatus.SUCCESS
        viewModel.isLoadingState.value = false
        when {
            !failed -> {
                viewModel.snackBarState.value = null
                // A null payload still clears the snackbar, but it leaves the stored orders and
                // state unchanged.
                val data = response.data as OrderHistoryUIModel?
                if (data != null) {
                    // Clearing first makes the list hold exactly this page's orders instead of
                    // appending to earlier ones.
                    viewModel.orderHistory.clear()
                    viewModel.orderHistory.addAll(data.orders)
                    viewModel.retryCount = data.currentPage
                    viewModel.orderHistoryState.value = data
                }
            }
            else -> {
                viewModel.snackBarState.value = ErrorSnackBarData(
                    ErrorMessageLambda(response, 0),
                    UiActionLambda(viewModel, 0),
                    false
                )
            }
        }
    }
}
