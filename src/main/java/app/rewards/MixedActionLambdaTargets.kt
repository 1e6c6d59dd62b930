package app.rewards

/** MixedActionLambda kind 3's reward: the first commit's reward model that holds both members it reads (id, isEligibleReward). */
typealias RewardUIModel = rewards.MyRewardUIModel
