package app.menu

/** The order's held items, as the reorder mapper names them. */
typealias CartManager = app.cart.CartManager
