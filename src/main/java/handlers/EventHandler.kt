package handlers

import app.constants.CartEvent
import app.payment.viewmodel.PaymentViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Takes the app's events for a view model: kind 2 reloads the payment list when asked to. */
class EventHandler(private val owner: Any, private val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (kind == 2 && value == CartEvent.GET_PAYMENT_METHODS) {
            (owner as PaymentViewModel).loadPayments(null)
        }
    }
}
