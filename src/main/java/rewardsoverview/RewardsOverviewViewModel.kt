package rewardsoverview

/** The component graph's name for the my-rewards screen's view model. */
typealias RewardsOverviewViewModel = app.rewards2.RewardsViewModel
