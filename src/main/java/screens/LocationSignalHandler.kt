/*
 * A callback that routes the checkout to the location screen through its main activity whenever a
 * signal arrives.
 */
package screens

import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/** The checkout needs another restaurant: the location screen opens. */
class LocationSignalHandler(private val fragment: CheckoutFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(signal: Any?) {
        // Null signals are ignored; any other value navigates.
        if (signal != null) (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.CHECKOUT_TO_LOCATION, null, fragment)
    }
}
