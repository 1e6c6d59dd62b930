package com.welriro.welriro.android.app.ui.cart.viewmodel

import app.cart3.CartItemUIModel as CartItemModel

internal class CartItemLookupCallback(
    private val model: CartViewModel,
    private val item: CartItemModel,
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        // Matches by id against validatedItems as read when the callback fires.
        val validatedItem = model.validatedItems.value.find { validatedItem ->
            validatedItem.id == item.id
        }

        // Refresh when the item is gone from the cart or its quantity dropped below one.
        if (validatedItem == null || item.quantity.value < 1) {
            CartViewModel.refreshCart(
                model = model,
                increaseOrDecreaseQuantity = false,
            )
        }
    }
}
