package app.cart

/** The cart's use cases, as the reorder screen names them. */
typealias CartUseCase = app.cart6.CartInteractor
