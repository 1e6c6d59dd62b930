/*
 * Applies a cart change for one item: items that are not simple go through the view model's cart
 * action dispatch with a refresh callback, while simple items are added or removed in a joined job
 * and then pending removals are flushed.
 */
package app.cart7

import app.cart3.CartItemUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.CartAction
import menu.MenuItemUIModel

internal class DispatchCoroutine(
    private val scope: CoroutineScope,
    private val repository: CartAction,
    private val request: MenuItemUIModel,
    private val tripState: CartItemUIModel,
    private val viewModel: CartViewModel,
    private val force: Boolean
) {

    suspend operator fun invoke() {
        val simpleMenuItem = tripState.isSimpleMenuItem
        if (!simpleMenuItem) {
            viewModel.dispatchCartAction(tripState, force, viewModel::refreshCartAction)
        } else {
            // Joined so the add or remove has finished before pendingRemovals is read below.
            scope.launch {
                RefreshCoroutine(repository, request, tripState, viewModel, force)()
            }.join()

            if (viewModel.pendingRemovals.isNotEmpty()) {
                viewModel.removeCartItem(viewModel.pendingRemovals)
            }
        }
    }

}
