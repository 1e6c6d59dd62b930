package checkout

/** The order confirmation's name for the checkout view model (binding 28). */
typealias CheckoutViewModel = app.checkout.CheckoutViewModel
