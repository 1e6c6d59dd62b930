package app.loyalty2

/** The challenges an order confirmation shows (completed and progressed) are the checkout's challenge cards. */
typealias Challenge = CompletedChallengeUIModel

/** The loyalty reward applied to a cart, in dollars. */
typealias LoyaltyRewardAmt = Double

/** The new user's reward discount of a cart (the cart's model under the name the price info gives it). */
typealias NewUserRewardDiscountUIModel = app.cart3.NewUserRewardsDiscountUIModel
