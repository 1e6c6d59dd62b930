/*
 * Fetches the configuration through the payment card repository and emits its token to the
 * collector, emitting an empty string when the data or its token is null.
 */
package app.gpay

import kotlinx.coroutines.flow.FlowCollector as g_2
import app.payment.api.BrainTreeTokenApiResponse
import app.payments.braintree.PaymentCardRepository

class PaymentTokenLambda(private val paymentCardRepository: PaymentCardRepository) {
    suspend operator fun invoke(flowCollector: g_2<String>) {
        // Non-null data of another type fails this cast and throws.
        val result =
            paymentCardRepository.fetchConfiguration().data as BrainTreeTokenApiResponse?
        flowCollector.emit(result?.token ?: "")
    }
}
