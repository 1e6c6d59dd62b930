/*
 * Suspending wrapper that sends a list of cart items to the view model's validateRequest and
 * returns its ApiResult unchanged.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import app.cart3.CartItemUIModel as CartItemModel
import c9.CartResponse
import m8.ApiResult

internal class ValidateOrderResponseCoroutine(private val model: CartViewModel,
                                          private val items: List<CartItemModel>) {
    suspend operator fun invoke() :ApiResult<CartResponse> {
        return model.validateRequest(items)
    }
}
