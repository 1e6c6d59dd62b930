/*
 * Runs dispatchCartAction with the action, item, adjusting flag and menu item on taskDispatcher,
 * suspending the caller until it finishes.
 */
package app.cart7

import app.cart3.CartItemUIModel
import kotlinx.coroutines.*
import menu.CartAction
import menu.MenuItemUIModel

internal suspend fun CartViewModel.dispatchSyncStep(
    action: CartAction,
    menuItem: MenuItemUIModel,
    cartItem: CartItemUIModel,
    isAdjusting: Boolean
) =
    withContext(taskDispatcher) {
        dispatchCartAction(action, cartItem, isAdjusting, menuItem)
    }
