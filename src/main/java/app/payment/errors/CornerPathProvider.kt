package app.payment.errors

import app.ui.callbacks.ActionDispatcher2

/**
 * One of the app's merged click lambdas under this name (in no file; written from CheckoutContentLambda's
 * `CornerPathProvider(fragment, 8)`, the sheet's edit-address action): kind 8 opens the location screen for the
 * checkout's order type, the first commit's `ActionDispatcher2` kind 10.
 */
class CornerPathProvider(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        ActionDispatcher2(target, 10).invoke()
    }
}
