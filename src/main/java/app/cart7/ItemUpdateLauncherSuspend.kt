/*
 * Runs the quantity update on the view model's task dispatcher and returns once that update
 * finishes.
 */
package app.cart7

import app.cart3.CartItemUIModel
import kotlinx.coroutines.withContext

internal suspend fun itemUpdateLauncherSuspend(
    viewModel: CartViewModel,
    item: CartItemUIModel,
    add: Boolean,
    onQtyChanged: (Int) -> Unit,
) = withContext(viewModel.taskDispatcher) {
    quantityUpdateSuspend(viewModel, item, add, onQtyChanged)
}
