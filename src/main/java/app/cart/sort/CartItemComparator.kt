package app.cart.sort

import app.cart3.CartItemUIModel

/** Orders cart items as they were added (by row id), so a reward goes to the earliest matching item. */
class CartItemComparator : Comparator<CartItemUIModel> {
    override fun compare(first: CartItemUIModel, second: CartItemUIModel): Int = first.rowId.compareTo(second.rowId)
}
