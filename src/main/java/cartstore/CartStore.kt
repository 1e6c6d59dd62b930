package cartstore

/** The cart DAO, as the component graph names it. */
typealias CartStore = app.cart.dao.CartRepository
