package rewards

/** A reward's criterion, as the reward models and mappers name it. */
typealias RewardCriteriaUiModel = RewardCriteriaUIModel
