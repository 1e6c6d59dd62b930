package app.rewards

/** A reward as the cart's reward callbacks take it (app/cart2 IgnoreResultLambda): the cart's reward, MyRewardUIModel. */
typealias RewardItemModel = rewards.MyRewardUIModel
