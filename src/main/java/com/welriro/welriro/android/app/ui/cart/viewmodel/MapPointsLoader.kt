/*
 * Takes one snapshot of the cart items flow and publishes the map points built from it into
 * mapPointsState.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import kotlinx.coroutines.flow.first

internal class MapPointsLoader(
    private val viewModel: CartViewModel,
) {
    suspend operator fun invoke() {
        val items = viewModel.cartItemsFlow.first()
        viewModel.mapPointsState.value =
            viewModel.buildMapPoints(items)
    }
}
