/*
 * Sets the view model's loading status from whether a cart item list arrived: ERROR when the list
 * is null, and DATA otherwise, even when it is empty.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import app.cart3.CartItemUIModel as CartItemModel
import state.LoadingStatus

internal class LoadingStateUpdater(
    private val model: CartViewModel,
    private val list: List<CartItemModel>?,
) {
    suspend operator fun invoke() {
        model.loadingStatus.value =
            if (list == null) {
                LoadingStatus.ERROR
            } else {
                LoadingStatus.DATA
            }
    }
}
