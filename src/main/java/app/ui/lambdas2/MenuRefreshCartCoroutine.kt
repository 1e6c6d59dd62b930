/*
 * Sends CartEvent.REFRESH_CART through the menu fragment's event bus, suspending if the send
 * suspends.
 */
package app.ui.lambdas2

import app.constants.CartEvent
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment

suspend fun refreshCart(fragment: MenuItemsFragment) {
    val eventBus = fragment.eventBus

    eventBus.send(CartEvent.REFRESH_CART)
}
