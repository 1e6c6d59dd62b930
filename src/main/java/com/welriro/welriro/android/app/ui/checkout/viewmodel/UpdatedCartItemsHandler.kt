package com.welriro.welriro.android.app.ui.checkout.viewmodel

import com.welriro.welriro.android.app.util.CurrentLocationInfo
import checkout.CheckoutParams

internal class UpdatedCartItemsHandler(
    private val model: CheckoutViewModel,
    private val updatedItems: Map<Int, Pair<Double, String>>,
    private val info: CurrentLocationInfo?,
    private val params: CheckoutParams
) {
    /**
     * Applies the updated cart items, then reloads using the location's pickup flag.
     */
    suspend operator fun invoke() {
        model.cartUseCase.updateCartItems(updatedItems)
        // Runs only after updateCartItems returns; a null info or pickup flag counts as not
        // pickup.
        model.loadTipsList(info?.isPickup == true, info, params)
    }
}
