package app.checkout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutScreen
import runtime.inComposition

/**
 * The checkout's content inside the fragment's frame, as the first commit's CheckoutFragment body
 * (app.ui.lambdas2.ComposeContentLambda3 variant 1) hands it on with the Google Pay launcher and the place-order
 * state; in no file, written from that call: the checkout screen that the running fragment shows.
 */
class ComposeLambdaWrapper3(
    private val fragment: CheckoutFragment,
    private val googlePayLauncher: GooglePayPaymentMethodLauncher,
    @Suppress("UNUSED_PARAMETER") placeOrderState: State<*>,
    private val composeView: ComposeView,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = inComposition(composer) { CheckoutScreen(fragment, composeView, googlePayLauncher) }
}
