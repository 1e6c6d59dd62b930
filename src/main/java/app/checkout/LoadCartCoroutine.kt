/*
 * Loads reward lines for the cart into the view model's observable state and clears the processing
 * flag on success.
 */
package app.checkout

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.loyalty2.PriceInfo

internal suspend fun loadCart(
    viewModel: CheckoutViewModel,
    cartState: PriceInfo,
    previousCart: PriceInfo?
) {
    val rewardsUseCase = viewModel.rewardsUseCase
    val resultMapper = rewardsUseCase.loadRewards(
        cartState.rewardList, previousCart, viewModel.dynamicText
    )
    val checkoutResponse = resultMapper.data
    if (checkoutResponse != null) {
        // The old list is emptied before it is replaced, so anything still holding that instance
        // sees no lines.
        viewModel.animatedLines.clear()
        viewModel.loyaltyState.value = checkoutResponse.first
        viewModel.animatedLines = SnapshotStateList().apply { addAll(checkoutResponse.second) }
        viewModel.animatedLines.forEach { resp ->
            if (CheckoutViewModel.isRewardsAvailable(resp.toggleId, resp.toggleName)) {
                viewModel.isSmsSent.value = resp.isSelected.value
            }
        }
        // Only reached with data; a null result leaves isProcessingOrder and all other state
        // unchanged.
        viewModel.isProcessingOrder.value = false
    }
}
