package app.rewards2

/**
 * The My Rewards view model under the name the loyalty screen's sheet action reads it by
 * (`app.ui.callbacks2.LoyaltyActionHandler` kind 2: the sheet shown, then the rewards loaded again through `refresh`).
 */
typealias RewardsListViewModel = RewardsViewModel
