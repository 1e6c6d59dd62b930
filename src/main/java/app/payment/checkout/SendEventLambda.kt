/*
 * Emits the given token string on the view model's event channel when invoked.
 */
package app.payment.checkout

import paymentui.PaymentViewModel

internal class SendEventLambda(
    private val viewModel: PaymentViewModel,
    private val token: String
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.emit(token)
    }
}
