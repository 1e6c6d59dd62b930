package app.ui.callbacks

import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/**
 * One of the app's merged click lambdas (in no file; written from CheckoutContentLambda's
 * `FragmentClickLambda(fragment, 10)`, the sheet's select action): kind 10 opens the payment methods to choose
 * the order's card.
 */
class FragmentClickLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        else -> (target as CheckoutFragment).openPaymentMethods()
    }
}
