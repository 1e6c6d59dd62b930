/*
 * Switches to taskDispatcher and runs syncOrQueue there, passing isAdjusting as its
 * isRewardsRemove flag and returning once it completes.
 */
package app.cart7

import app.cart3.CartItemUIModel
import kotlinx.coroutines.*
import menu.CartAction
import menu.MenuItemUIModel

internal suspend fun CartViewModel.launchSyncStep(
    action: CartAction,
    menuItem: MenuItemUIModel,
    cartItem: CartItemUIModel,
    isAdjusting: Boolean
) =
    withContext(taskDispatcher) {
        syncOrQueue(action, menuItem, cartItem, isAdjusting)
    }
