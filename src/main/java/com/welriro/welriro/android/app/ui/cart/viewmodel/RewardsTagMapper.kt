/*
 * Wraps an upstream cart item flow as a flow whose lists pass through RewardsTagEmitter before
 * they reach the collector.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.cart3.CartItemUIModel as CartItemModel

// Maps each upstream list through the reward tag use case.
internal class RewardsTagMapper(
    private val model: CartViewModel,
    private val upstream: Flow<List<CartItemModel>>,
) : Flow<List<CartItemModel>> {
    /**
     * Each collect call starts a new upstream collection, so two collectors cause two separate
     * upstream collections.
     */
    override suspend fun collect(collector: FlowCollector<List<CartItemModel>>) {
        upstream.collect(RewardsTagEmitter(collector, model))
    }
}
