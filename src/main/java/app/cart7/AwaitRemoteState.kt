/*
 * Suspends until the rewards use case returns its reward state.
 */
package app.cart7

internal suspend fun CartViewModel.awaitRemoteState() = cartRewardsUseCase.getRewardState()
