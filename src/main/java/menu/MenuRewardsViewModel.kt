package menu

/** The view model of the rewards that apply to a menu item's options: app.cart5.RewardsViewModel. */
typealias MenuRewardsViewModel = app.cart5.RewardsViewModel
