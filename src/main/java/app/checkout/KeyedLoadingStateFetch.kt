/*
 * Loads rewards for key, passes them to mutableRewardsSignal, raising isProcessingOrder meanwhile.
 */
package app.checkout

suspend fun CheckoutViewModel.fetchKeyedLoadingState(key: String) {
    isProcessingOrder.value = true
    val result = checkoutUseCase.service.loadRewardsFor(key)
    mutableRewardsSignal.i(result)
    isProcessingOrder.value = false
}
