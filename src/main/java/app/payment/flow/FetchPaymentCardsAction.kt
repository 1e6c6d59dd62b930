/*
 * execute moves uiState from LOADING to either ERROR or DATA around a single handlePaymentMethod
 * call. That call receives the current item, a fresh Calendar and dataState's value. On failure
 * the message goes to events and onDone is skipped.
 */
package app.payment.flow

import app.constants.CartEvent
import app.constants.LoadState
import app.network3.ResultStatus
import app.payment.model.ListItem
import java.util.Calendar

// Processes the current payment method item and stores the returned item on success.
class FetchPaymentCardsAction(
    private val viewModel: PaymentViewModel,
    private val onDone: () -> Unit,
) {
    suspend fun execute() {
        viewModel.uiState.value = LoadState.LOADING

        // A value that is not a ListItem throws ClassCastException here; null passes through
        // unchanged.
        val currentList: ListItem? = viewModel.paymentMethodListItemUIModel.value
            ?.let { it as ListItem }

        val fetchResult = viewModel.paymentUseCase.handlePaymentMethod(
            item = currentList,
            calendar = Calendar.getInstance(),
            paymentType = viewModel.dataState.value,
        )

        if (fetchResult.status != ResultStatus.SUCCESS) {
            // events has no replay, so if nothing is collecting, this message is dropped.
            viewModel.events.emit(fetchResult.message)
            viewModel.uiState.value = LoadState.ERROR
            return
        }

        viewModel.uiState.value = LoadState.DATA
        viewModel.eventBus.post(CartEvent.GET_PAYMENT_METHODS)

        val updated = fetchResult.data as ListItem?
        updated?.let { viewModel.paymentMethodListItemUIModel.value = it }

        onDone()
    }
}
