/*
 * Suspending block that loads the current cart items from the repository and replaces
 * model.rewardsTag with a new RewardsTagFlow built from them.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class RewardsTagLoader(private val model: CartViewModel) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        model.rewardsTag = RewardsTagFlow(model, model.cartRepository.getCartItems())
    }
}
