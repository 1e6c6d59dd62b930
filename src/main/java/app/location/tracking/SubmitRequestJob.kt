/*
 * Confirms a payment-method request. The controller's args decide whether it is wrapped as a
 * payment confirmation or a setup confirmation, and the block goes to the processor with the
 * handler and options.
 */
package app.location.tracking

import app.payment.confirm.PaymentConfirmation
import app.payment.host.PaymentRequestHandler
import app.payment.model2.LocationCallbackBlock
import app.payment.model2.PaymentMethodCreateParams
import app.payment.processing.PaymentProcessor
import app.payment.setup.SetupConfirmation

internal class SubmitRequestJob(
    private val context: PaymentLaunchController,
    private val request: PaymentMethodCreateParams,
    private val handler: PaymentRequestHandler
) {
    suspend operator fun invoke() {
        // With no else branch, args can only be these two types. Both pass their secret on, and
        // the cast below throws for any other processor.
        val block: LocationCallbackBlock = when (val params = context.args) {
            is CameraFacingChangeRequest -> PaymentConfirmation.create(request, params.secret)
            is CategoryItem -> SetupConfirmation.create(request, params.secret)
        }
        (context.paymentProcessor as PaymentProcessor)
            .confirm(handler, block, context.options)
    }
}
