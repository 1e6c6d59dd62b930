/*
 * Suspending action that makes the rewards view model fetch rewards.
 */
package app.cart5

class ReloadSuspendAction(
    private val viewModel: RewardsViewModel
) {
    suspend operator fun invoke() {
        viewModel.fetchRewards()
    }
}
