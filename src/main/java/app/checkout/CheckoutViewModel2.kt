package app.checkout

/** The checkout's view model under the name the vehicle section's restart lambda (app/scroll/SwitchingComposableLambda) gives it. */
typealias CheckoutViewModel2 = CheckoutViewModel
