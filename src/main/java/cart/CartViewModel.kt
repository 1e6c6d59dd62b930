package cart

/** The cart screen's view model, as the component graph and CartFragment name it. */
typealias CartViewModel = app.cart7.CartViewModel
