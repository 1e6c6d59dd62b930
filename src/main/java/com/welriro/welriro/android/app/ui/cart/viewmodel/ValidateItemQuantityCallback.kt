/*
 * Quantity-update listener that refreshes the cart on every call, ignoring the quantity it
 * receives.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

internal class ValidateItemQuantityCallback(
    private val model: CartViewModel,
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        CartViewModel.refreshCart(
            model = model,
            increaseOrDecreaseQuantity = false,
        )
    }
}
