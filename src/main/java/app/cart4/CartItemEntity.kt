package app.cart4

/** A cart row as the cart view model names it. */
typealias CartItemEntity = app.cart3.CartItemUIModel
