package rewardhistoryui

/** The component graph's name for an order's rewards view model. */
internal typealias RewardHistoryViewModel = rewards.viewmodel.RewardsViewModel
