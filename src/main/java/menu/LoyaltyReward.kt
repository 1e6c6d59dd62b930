package menu

/** The user's reward entry that applies to a menu item: the loyalty programme's rewards.Rewards. */
typealias LoyaltyReward = rewards.Rewards
