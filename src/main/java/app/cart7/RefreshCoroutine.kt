/*
 * Forwards one item's add or remove, with the force flag and the menu item request, to the view
 * model's addOrRemoveCartItem.
 */
package app.cart7

import app.cart3.CartItemUIModel
import menu.CartAction
import menu.MenuItemUIModel

internal class RefreshCoroutine(
    private val repository: CartAction,
    private val request: MenuItemUIModel,
    private val tripState: CartItemUIModel,
    private val viewModel: CartViewModel,
    private val force: Boolean
) {

    suspend operator fun invoke() {
        viewModel.addOrRemoveCartItem(tripState, force, request)
    }
}
