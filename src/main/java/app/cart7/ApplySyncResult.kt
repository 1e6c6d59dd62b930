/*
 * Routes a cart item change straight to runCartAction for simple menu items. Other items go
 * through dispatchCartAction with a callback bound to the view model and the item.
 */
package app.cart7

import app.cart3.CartItemUIModel
import app.functions.CartItemActionLambda
import menu.CartAction
import menu.MenuItemUIModel

internal suspend fun CartViewModel.applySyncResult(
    action: CartAction,
    menuItem: MenuItemUIModel,
    cartItem: CartItemUIModel,
    isDeleting: Boolean
) {
    when {
        cartItem.isSimpleMenuItem -> runCartAction(cartItem, isDeleting, menuItem)
        else -> {
            // The first argument selects the callback variant.
            val lambda = CartItemActionLambda(3, this, cartItem)
            dispatchCartAction(cartItem, isDeleting, lambda)
        }
    }
}
