package app.ui.lambdas2

import app.constants.CartNavigationEvent

/*
 * Names that ClickActionLambda3 reads in its own package and no file holds.
 */

/** Kind 1: what the item callback is asked to do with the item (it only adds). */
enum class MenuCategory { ADD }

/** Kind 3: the order status whose snackbar is dismissed; onToggle(true) marks it shown. */
interface OrderStatusHolder {
    fun onToggle(shown: Boolean)
}

/** Kind 5: one item of a reordered order, as the order history's reorder maps it. */
typealias OrderHistoryItem = app.cart3.CartItemUIModel

/** The routes of kinds 4 and 5, under the names they use. */
object NavigationEvent {
    val LOCATION_TO_CATEGORY = CartNavigationEvent.LOCATION_TO_MENU
    val ORDER_HISTORY_TO_CART = CartNavigationEvent.CURRENT_ORDER_ADDED_FROM_ORDER_HISTORY_FRAGMENT
}
