package rewards

/** The loyalty screen's rewards view model: the same graph view model as loyalty.LoyaltyViewModel. */
typealias RewardsViewModel = app.loyalty.RewardsViewModel
