package rewards

/** The reward models under the other spellings that their callers use. */
typealias RewardCategoryUiModel = RewardCategoryUIModel
typealias RewardCriteriaUiModel = RewardCriteriaUIModel
typealias Criterion = Criteria
