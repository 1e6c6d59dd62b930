/*
 * Leaves isFirstLoad true only when refreshRewards returns null, and false otherwise.
 */
package app.cart7

internal suspend fun CartViewModel.resetSyncFlag() {
    isFirstLoad = false
    isFirstLoad = cartRewardsUseCase.refreshRewards() == null
}
