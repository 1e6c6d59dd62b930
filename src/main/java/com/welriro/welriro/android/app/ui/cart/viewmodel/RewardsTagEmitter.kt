/*
 * Passes each cart item list through the reward tag use case and emits the result downstream, so
 * the wrapped collector sees only tagged lists. RewardsTagMapper uses it to transform each
 * element.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import app.cart3.CartItemUIModel as CartItemModel

internal class RewardsTagEmitter(
    private val collector: FlowCollector<List<CartItemModel>>,
    private val model: CartViewModel,
) : FlowCollector<List<CartItemModel>> {
    override suspend fun emit(value: List<CartItemModel>) {
        collector.emit(model.rewardTagUseCase.buildRewardTags(value))
    }
}
