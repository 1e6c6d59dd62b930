/*
 * Asks the rewards use case to load rewards with forceRefresh set, returning whatever loadRewards
 * returns.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

internal class RewardsRefresher(
    private val model: CartViewModel,
) {
    suspend operator fun invoke() =
        model.rewardsUseCase.loadRewards(forceRefresh = true)
}
