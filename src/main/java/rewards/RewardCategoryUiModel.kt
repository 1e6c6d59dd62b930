package rewards

/** The reward category model, as the reward models and mappers name it. */
typealias RewardCategoryUiModel = RewardCategoryUIModel
