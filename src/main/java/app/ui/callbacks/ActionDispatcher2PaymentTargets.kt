// The payment part's targets of the merged ActionDispatcher2 (kind 15: the payment list with the Google Pay
// entry first while it is offered), under the names that kind reads.
package app.ui.callbacks

import app.payment.viewmodel.PaymentViewModel

/** The saved payment methods, as the list view model holds them (its `items`). */
val PaymentViewModel.paymentMethodsState get() = items
