package app.strings

/** The texts the home screen's bars show, read from the resources by the screen that builds them. */
class AppStrings(val cart: CartStrings)

/** The cart bar's texts: [emptyTitle] while the cart holds nothing. */
class CartStrings(val emptyTitle: String)
