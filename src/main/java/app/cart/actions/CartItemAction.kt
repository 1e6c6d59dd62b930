package app.cart.actions

/**
 * In no file: what a cart row asks of the cart, as app/cart2/CartItemClickReference hands it to the cart view model's
 * dispatchCartAction with the row: its heart tapped (whether it is marked now), a new quantity, or its removal.
 */
sealed interface CartItemAction {
    class Favourite(val marked: Boolean) : CartItemAction
    class Quantity(val quantity: Int) : CartItemAction
    object Remove : CartItemAction
}
