package loyalty

import app.model.ProfileRewardUIModel

/** The loyalty summary row's model (RewardScreenLambda kind 3) is the user's rewards standing of the profile. */
typealias LoyaltySummary = ProfileRewardUIModel
