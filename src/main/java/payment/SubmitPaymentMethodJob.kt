package payment

import app.payment.flow.FetchPaymentCardsAction
import app.payment.flow.PaymentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The payment method detail's submit (the first commit's `ClickActionLambda` kind 6; in no file,
 * written from that call): the method is made the default, then [onSuccess] runs.
 */
class SubmitPaymentMethodJob(
    private val viewModel: PaymentViewModel,
    private val onSuccess: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FetchPaymentCardsAction(viewModel) { onSuccess() }.execute()
    }
}
