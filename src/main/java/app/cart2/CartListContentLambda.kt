package app.cart2

/**
 * The name the cart screen's layout (ScreenLayoutLambda) gives the cart list's LazyColumn content: the same
 * eighteen values in the same order as the first commit's list builder, which holds it.
 */
typealias CartListContentLambda = CartLazyColumnBuilder
