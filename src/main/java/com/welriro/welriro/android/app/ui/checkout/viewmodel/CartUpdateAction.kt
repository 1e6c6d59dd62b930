package com.welriro.welriro.android.app.ui.checkout.viewmodel

import com.welriro.welriro.android.app.util.CurrentLocationInfo
import checkout.CheckoutParams

/**
 * Captures the location and params up front, so the no-argument callback can run the update later.
 */
internal class CartUpdateAction(
    private val model: CheckoutViewModel,
    private val info: CurrentLocationInfo?,
    private val params: CheckoutParams
) : () -> Unit {
    /**
     * Passes the location info and params on to the view model.
     */
    override fun invoke() {
        model.updateGiftAmount(info, params)
    }
}
