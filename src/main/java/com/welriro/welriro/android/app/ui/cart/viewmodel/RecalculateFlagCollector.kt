/*
 * Watches cart events and raises the view model's recalculate flag when a price-recalculation
 * event arrives; other events leave it unchanged, and nothing here resets it.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import state.CartEvent

internal class RecalculateFlagCollector(
    private val model: CartViewModel,
) : FlowCollector<CartEvent> {
    override suspend fun emit(value: CartEvent) {
        if (value == CartEvent.RECALCULATE_CART_ITEM_PRICE) {
            model.recalculateFlag = true
        }
    }
}
