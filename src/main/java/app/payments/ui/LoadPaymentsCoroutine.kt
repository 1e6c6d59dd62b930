/*
 * Collects the view model's query text, toggling the query field's clear icon through
 * PaymentFlowEmitter kind 0.
 */
package app.payments.ui

import kotlinx.coroutines.CoroutineScope

class LoadPaymentsCoroutine(private val viewModel: PaymentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.queryText.collect(PaymentFlowEmitter(viewModel, 0))
    }
}
