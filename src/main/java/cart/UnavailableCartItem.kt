package cart

/** A cart row that the restaurant can't make now, as the cart's mappers name it. */
typealias UnavailableCartItem = app.cart3.UnavailableCartItemUiModel
