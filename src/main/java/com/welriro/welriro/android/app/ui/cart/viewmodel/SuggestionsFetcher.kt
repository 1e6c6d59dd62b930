/*
 * Requests cart suggestions from the repository using the location's menu instance id and the view
 * model's current cart items, and returns the repository's result.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import com.welriro.welriro.android.app.util.CurrentLocationInfo

internal class SuggestionsFetcher(
    private val model: CartViewModel,
    private val info: CurrentLocationInfo?,
) {
    // A missing location yields the menu instance id "null".
    suspend operator fun invoke() =
        model.cartRepository.fetchSuggestions(
            menuInstanceId =
                info?.menuInstanceId.toString(),
            cartItems =
                model.loadCartItems(),
        )
}
