/*
 * When invoked with no arguments, it shows the checkout fragment's internet dialog.
 */
package signals

import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/** Offline: the checkout says so. */
class NoInternetHandler(private val fragment: CheckoutFragment, private val mode: Int) : () -> Unit {
    override fun invoke() = fragment.showInternetDialog()
}
