/*
 * Returns the rewards manager's reward state; refreshRewardsSuspend awaits this before reloading
 * the cart.
 */
package app.cart7

internal suspend fun refreshUserSuspend(viewModel: CartViewModel) =
    viewModel.rewardsManager.getRewardState()
