package menu

/** A reward entry of the loyalty programme as a menu item applies it. */
typealias LoyaltyReward = rewards.Rewards
