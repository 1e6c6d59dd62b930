/*
 * Refreshes the shared CartManager list from fetchOrderStatus: on SUCCESS it stores a mutable copy
 * of the returned items, or an empty list when none come back, and any other status leaves the
 * list unchanged.
 */
package app.cart8

import app.cart.CartManager
import app.model.RecentOrderUiModel
import app.network3.ResultStatus

suspend fun loadCartCoroutine(loadCartUIModel: CartViewModel)
{
    val result = loadCartUIModel.favouriteUseCase.fetchOrderStatus()
    if (result.status == ResultStatus.SUCCESS) {

        val response = result.data

        val cartList = response?.items
        CartManager.cartItems = if (response != null && cartList != null)
            cartList.toMutableList()
        else arrayListOf()

    }
}
