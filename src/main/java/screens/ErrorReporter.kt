/*
 * A one-argument callback that passes the checkout's message, null included, to the fragment's
 * error display.
 */
package screens

import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/** Shows the checkout's error message. */
class ErrorReporter(private val fragment: CheckoutFragment, private val mode: Int) : (String?) -> Unit {
    override fun invoke(message: String?) = fragment.showError(message)
}
