package menu

/** The component graph's name for the menu's rewards view model. */
typealias MenuRewardsViewModel = app.cart5.RewardsViewModel
