package order

/** A cart row, as the cart summaries name it. */
typealias CartItem = app.cart3.CartItemUIModel
