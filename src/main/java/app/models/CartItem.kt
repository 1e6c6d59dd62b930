package app.models

/** A cart item as the menu builder reads its home tile's item from its arguments ("home_tile_menu_item"): the cart's item model. */
typealias CartItem = app.cart3.CartItemUIModel
