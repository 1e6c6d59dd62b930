package product

/** The favourites view model, as the cart screen names it. */
typealias ProductCartViewModel = app.cart8.CartViewModel
