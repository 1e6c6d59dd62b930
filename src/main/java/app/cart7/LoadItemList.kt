/*
 * Applies addOrRemoveCartItem to the item and returns what syncCartItems makes of the result.
 */
package app.cart7

import app.cart3.CartItemUIModel

internal suspend fun CartViewModel.loadItemList(cartItem: CartItemUIModel) =
    syncCartItems(addOrRemoveCartItem(cartItem))
