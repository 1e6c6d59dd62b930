/*
 * Returns the result of one of two actions picked by kind. Kind 0 calls the view model's
 * ingredientsUnavailableError handler only when both the error state and that handler are
 * non-null, then returns Unit. Any other kind returns a new list built from cartItemStates.
 */
package app.cart2

import app.cart7.CartViewModel
import app.cart3.CartItemUIModel
import menu.MenuItemUIModel

class CartFilterAction(
    private val cartViewModel: CartViewModel,
    private val kind: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val value = cartViewModel.errorState.value
                if (value != null) {
                    val action = value.ingredientsUnavailableError
                    action?.invoke()
                }
                Unit
            }
            else -> {
                // Menu items whose id is not already in the cart
                val items = cartViewModel.cartItems.value as Iterable<CartItemUIModel>
                // The ids go into a set, so each entry below costs one lookup. For example, cart
                // ids [4, 7, 4] give {4, 7}, and entries with ids 4, 5 and 7 leave only id 5.
                val list = items.map { it.menuItemId }
                val set = list.toSet()
                val value1 = cartViewModel.cartItemStates.value as Iterable<Any>
                val list1 = ArrayList<Any>()
                for (o in value1) {
                    if (!set.contains((o as MenuItemUIModel).id)) {
                        list1.add(o)
                    }
                }
                list1
            }
        }
    }
}
