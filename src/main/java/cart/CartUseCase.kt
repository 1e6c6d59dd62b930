package cart

/** The cart's use cases, as the rewards screen names them. */
typealias CartUseCase = app.cart6.CartInteractor
