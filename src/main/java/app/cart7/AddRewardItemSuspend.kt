/*
 * Applies a fetched reward to a cart item. On a successful fetch with data, it copies the item,
 * adds the reward's entry id to its applied ids, clears its error and marks it applied, then
 * refreshes rewards on the task dispatcher. Any other result posts an error snackbar.
 */
package app.cart7

import app.cart3.CartItemUIModel
import kotlinx.coroutines.withContext

internal suspend fun addRewardItemSuspend(
    viewModel: CartViewModel,
    rewardId: String,
    item: CartItemUIModel,
) {
    val reward =
        viewModel.rewardsManager.fetchReward(rewardId)
    if (reward.isSuccessful() && reward.data != null) {
        // Keeps the item's existing ids, so ids [4] plus entry id 9 give [4, 9].
        var appliedRewardIds = mutableListOf<Int>()
        item.appliedRewardIds?.let {
            appliedRewardIds.addAll(it)
        }
        reward.data?.rewardEntryId?.let { appliedRewardIds.add(it) }
        val rewardItem = item.copy(appliedRewardIds = appliedRewardIds)
        rewardItem.errorCode = 0
        rewardItem.errorMessage = null
        rewardItem.isRewardApplied = true
        withContext(viewModel.taskDispatcher) {
            refreshRewardsSuspend(viewModel, rewardItem, this)
        }
    } else {
        viewModel.errorState.value = ErrorSnackBarData(
            text = { _, _ -> },
            onAction = EmptyUnitAction,
            ingredientsUnavailableError = false,
        )
    }
}
