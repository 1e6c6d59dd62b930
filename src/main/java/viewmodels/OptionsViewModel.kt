package viewmodels

/** The activity's cart view model, as the menu screen names it. */
typealias OptionsViewModel = cart.CartViewModel
