package app.cart5

/** The menu fragments' view model, under the name its location and store loaders give it. */
typealias LocationViewModel = MenuViewModel
