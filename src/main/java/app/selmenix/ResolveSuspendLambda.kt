/*
 * Ignores its scope and returns the Result of paymentMethodConfirmer confirming the view model's
 * config.
 */
package app.selmenix

class ResolveSuspendLambda(
    private val viewModel: SelmeNixViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope): Result<Any?> {
        return viewModel.paymentMethodConfirmer.confirmPaymentMethod(viewModel.config)
    }
}
