/*
 * Switches to the view model's task dispatcher and starts ClearItemsLaunch for one item, handing
 * it the withContext scope.
 */
package app.cart7

import app.cart3.CartItemUIModel
import kotlinx.coroutines.withContext

internal class LaunchItemUpdateJob(
    private val viewModel: CartViewModel,
    private val item: CartItemUIModel,
) {

    suspend fun run() {
        withContext(viewModel.taskDispatcher) {
            ClearItemsLaunch(viewModel, item).launch(this)
        }
    }
}
