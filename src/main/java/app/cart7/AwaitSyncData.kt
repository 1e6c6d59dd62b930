/*
 * Suspends until the rewards use case returns the selected rewards.
 */
package app.cart7

internal suspend fun CartViewModel.awaitSyncData() = cartRewardsUseCase.getSelectedRewards()
