package app.ui.callbacks

/** The three-way callback of app.cart5 under the name app.rewards.SearchActionCallback and the lambdas2 screens import. */
typealias NavigationCallback = app.cart5.NavigationCallback
