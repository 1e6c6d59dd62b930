/*
 * Quantity-update listener that ignores the quantity it receives and refreshes the cart, asking
 * for the loader only when the triggering action is ADD.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import menu.CartAction

internal class CartQuantityCallback(
    private val model: CartViewModel,
    private val action: CartAction,
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        CartViewModel.refreshCart(
            model = model,
            shouldSetShowLoader = action == CartAction.ADD,
            increaseOrDecreaseQuantity = false,
        )
    }
}
