package stripeui

/** The component graph's name for the sign-in view model. */
typealias StripeViewModel = login.LoginViewModel
