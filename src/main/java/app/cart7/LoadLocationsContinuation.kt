package app.cart7

import app.cart3.CartItemUIModel

/** Loads the locations for the given cart items and returns the result. */
internal suspend fun loadLocationsContinuation(
    vm: CartViewModel,
    locations: List<CartItemUIModel>,
) = vm.loadLocations(locations)
