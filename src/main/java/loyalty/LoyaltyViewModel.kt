package loyalty

/** The loyalty screen's view model: the graph's loyalty rewards view model (binding 57). */
typealias LoyaltyViewModel = app.loyalty.RewardsViewModel
