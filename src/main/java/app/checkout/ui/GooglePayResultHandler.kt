package app.checkout.ui

import androidx.compose.ui.platform.ComposeView
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/**
 * Google Pay's answer, as the first commit's CheckoutFragment body (app.ui.lambdas2.ComposeContentLambda3 variant 1)
 * hands it to the launcher; in no file, written from that call. A payment method made by Google Pay has the
 * checkout refresh its payment when it shows again; a failure shows its message; a cancel changes nothing.
 */
class GooglePayResultHandler(private val fragment: CheckoutFragment, private val composeView: ComposeView) :
    GooglePayPaymentMethodLauncher.ResultCallback {
    override fun onResult(result: GooglePayPaymentMethodLauncher.Result) {
        when (result) {
            is GooglePayPaymentMethodLauncher.Result.Completed -> fragment.needsPaymentRefresh = true
            is GooglePayPaymentMethodLauncher.Result.Failed -> fragment.showErrorMessage(result.error.message)
            is GooglePayPaymentMethodLauncher.Result.Canceled -> Unit
        }
    }
}
