package app.selmenix

/**
 * Wraps the confirm call as a suspend function of Ib.H_2 returning the confirmer's Result.
 */
class ResolveSuspendLambda(
    private val viewModel: SelmeNixViewModel
) : suspend (Ib.H_2) -> Result<Any?> {
    override suspend fun invoke(p1: Ib.H_2): Result<Any?> {
        // Reads config at call time, so later config changes apply.
        return viewModel.paymentMethodConfirmer.confirmPaymentMethod(viewModel.config)
    }
}
