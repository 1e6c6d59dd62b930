/*
 * Runs the same LOADING, then ERROR or DATA sequence as FetchPaymentCardsAction, with verifyToken
 * on request.id as its single call.
 */
package app.payment.flow

import app.constants.CartEvent
import app.constants.LoadState
import app.network3.ResultStatus
import app.payment.model.CardPaymentUIModel

// Fetches a single card by id; on success asks for the payment methods to be reloaded.
class PaymentLoadAction(
    private val viewModel: PaymentViewModel,
    private val request: CardPaymentUIModel,
    private val onDone: () -> Unit,
) {
    suspend fun execute() {
        viewModel.uiState.value = LoadState.LOADING

        val result = viewModel.paymentUseCase.repository.verifyToken(request.id)

        // On failure the message goes to events and onDone is not called, so the caller's
        // completion step runs only after success.
        if (result.status != ResultStatus.SUCCESS) {
            viewModel.events.emit(result.message)
            viewModel.uiState.value = LoadState.ERROR
            return
        }

        viewModel.uiState.value = LoadState.DATA
        viewModel.eventBus.post(CartEvent.GET_PAYMENT_METHODS)
        onDone()
    }
}
