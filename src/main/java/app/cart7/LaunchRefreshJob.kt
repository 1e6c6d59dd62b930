/*
 * Runs RefreshItemJob for one cart item on the view model's task dispatcher, suspending the caller
 * until it returns.
 */
package app.cart7

import app.cart3.CartItemUIModel
import kotlinx.coroutines.withContext

internal class LaunchRefreshJob(
    private val viewModel: CartViewModel,
    private val item: CartItemUIModel,
) {

    suspend fun run() {
        withContext(viewModel.taskDispatcher) {
            RefreshItemJob(viewModel, item).run()
        }
    }
}
