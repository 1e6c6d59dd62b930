/*
 * Loads all rewards, hands them to mutableRewardsSignal, with isProcessingOrder set meanwhile.
 */
package app.checkout

suspend fun CheckoutViewModel.fetchLoadingState() {
    isProcessingOrder.value = true
    val result = checkoutUseCase.service.loadRewards()
    mutableRewardsSignal.i(result)
    isProcessingOrder.value = false
}
