/*
 * Runs FilterEmptyOptionsCoroutine on the view model's taskDispatcher and suspends the caller
 * until the removal request has been passed on.
 */
package app.cart5

import app.cart3.CartItemUIModel
import app.model.RecentOrderItemUiModel
import kotlinx.coroutines.withContext

class RefreshOptionsCoroutine(
    private val item: CartItemUIModel,
    private val viewModel: MenuViewModel2,
    private val location: RecentOrderItemUiModel
) {
    suspend fun invoke() {
        withContext(viewModel.taskDispatcher) {
            FilterEmptyOptionsCoroutine(item, viewModel, location).invoke()
        }

    }

}
