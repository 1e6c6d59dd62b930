package app.cart6

/** The component graph names the cart's rewards use case RewardsManager. */
typealias RewardsManager = CartRewardsUseCase
