/*
 * Runs applySyncResult on taskDispatcher, forwarding isDeltaSync as its isDeleting flag and
 * suspending until it completes.
 */
package app.cart7

import app.cart3.CartItemUIModel
import kotlinx.coroutines.*
import menu.CartAction
import menu.MenuItemUIModel

internal suspend fun CartViewModel.startSyncJob(
    action: CartAction,
    menuItem: MenuItemUIModel,
    cartItem: CartItemUIModel,
    isDeltaSync: Boolean
) =
    withContext(taskDispatcher) {
        applySyncResult(action, menuItem, cartItem, isDeltaSync)
    }
