package cart

/** A cart row, as the cart's mappers name it. */
typealias CartItem = app.cart3.CartItemUIModel
