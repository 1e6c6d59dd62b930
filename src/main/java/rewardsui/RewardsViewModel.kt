package rewardsui

/** The component graph's name for the loyalty card's rewards view model. */
typealias RewardsViewModel = app.loyalty.RewardsViewModel
