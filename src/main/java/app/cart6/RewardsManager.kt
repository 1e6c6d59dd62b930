package app.cart6

/** The cart's rewards use case is the class RewardsManager (the name its Java continuations and the component graph use). */
typealias CartRewardsUseCase = RewardsManager
