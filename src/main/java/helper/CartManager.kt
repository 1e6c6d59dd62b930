package helper

/** The order's held items, as the reward item loader names them. */
typealias CartManager = app.cart.CartManager
