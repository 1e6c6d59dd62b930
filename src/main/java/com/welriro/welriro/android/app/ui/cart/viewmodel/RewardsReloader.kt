/*
 * Delegates to the view model's reloadRewards and adds no logic of its own.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

internal class RewardsReloader(
    private val model: CartViewModel,
) {
    suspend operator fun invoke() {
        model.reloadRewards()
    }
}
