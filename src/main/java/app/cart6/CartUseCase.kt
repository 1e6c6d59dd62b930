package app.cart6

/** The cart's use cases, as the rewards selector names them. */
typealias CartUseCase = CartInteractor
