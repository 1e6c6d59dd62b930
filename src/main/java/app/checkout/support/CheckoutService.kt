package app.checkout.support

/** The cart's checkout service, as the cart view model names it. */
typealias CheckoutService = app.checkout.CheckoutService
