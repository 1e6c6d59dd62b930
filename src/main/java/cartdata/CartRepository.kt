package cartdata

/** The cart repository (server calls and the cart kept in the database), as the component graph names it. */
typealias CartRepository = app.cart4.CartRepository
