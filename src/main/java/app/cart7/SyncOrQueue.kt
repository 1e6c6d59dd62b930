/*
 * Sends a cart item change to runCartAction when it is a simple menu item. Otherwise it dispatches
 * the change with a callback built from the view model and the action.
 */
package app.cart7

import app.cart3.CartItemUIModel
import app.ui.lambdas2.FragmentActionLambda
import menu.CartAction
import menu.MenuItemUIModel

internal suspend fun CartViewModel.syncOrQueue(
    action: CartAction,
    menuItem: MenuItemUIModel,
    cartItem: CartItemUIModel,
    isRewardsRemove: Boolean
) {
    when {
        cartItem.isSimpleMenuItem -> runCartAction(cartItem, isRewardsRemove, menuItem)
        else -> {
            // The first argument selects the callback variant.
            val lambda = FragmentActionLambda(1, this, action)
            dispatchCartAction(cartItem, isRewardsRemove, lambda)
        }
    }
}
