package menu

import app.cart3.CartItemUIModel

/** The item a home tile opens the location screen with (LocationFragment.homeTileMenuItem), under the name LocationComposableDto types it by. */
typealias HomeTileMenuItem = CartItemUIModel
