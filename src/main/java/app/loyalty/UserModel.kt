package app.loyalty

/** The rewards view model's names for the profile's user model and the rewards screen's state. */
typealias UserModel = app.model.UserUIModel

typealias LoyaltyRewardsUiState = LoyaltyRewardsUIState
