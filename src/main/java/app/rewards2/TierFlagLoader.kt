/*
 * Fetches an order for a member, raises one of two view-model flags from the reward's claim
 * setting, then reloads and resets, with loading shown throughout.
 */
package app.rewards2

suspend fun tierFlagLoader(viewModel: RewardsViewModel, memberId: String) {
    viewModel.isLoadingState.value = true
    val result = viewModel.loyaltyUseCase.fetchOrder(memberId)
    if (result.isSuccessful && result.data != null) {
        // A null setting raises neither flag.
        result.data!!.reward?.shouldRedeemOnClaim?.let {
            if (it) {
                viewModel.sortOrderState.value = true
            } else {
                viewModel.sortState.value = true
            }
        }
    } else {
        viewModel.selectLocation(result.message)
    }

    viewModel.reload()
    viewModel.resetPageState()
    viewModel.isLoadingState.value = false
}
