package cartstore

/** The database's cart DAO, as the view-model component's bindings name it. */
typealias CartStore = app.cart.dao.CartRepository
