package app.cart

import app.cart3.CartItemUIModel

/**
 * The items the app holds for the current order outside the database: rows built for a reorder or a
 * reward, or a recent order's items, with their favourite state kept up to date.
 */
object CartManager {

    @JvmStatic
    var cartItems: List<Any?> = emptyList()

    @JvmStatic
    fun register(item: Any?) {
        cartItems = cartItems + item
    }

    @JvmStatic
    fun addItem(item: Any?) = register(item)

    @JvmStatic
    fun addToCart(item: Any?) = register(item)

    /** Gives every held row of the same menu item the favourite state of [cartItem]; removed, it is no favourite. */
    @JvmStatic
    fun applyItemState(cartItem: CartItemUIModel, removed: Boolean) {
        cartItems.filterIsInstance<CartItemUIModel>().filter { it.menuItemId == cartItem.menuItemId }.forEach {
            @Suppress("UNCHECKED_CAST")
            it.isFavorite.value = !removed
            it.favoriteId = if (removed) -1 else cartItem.favoriteId
        }
    }
}
