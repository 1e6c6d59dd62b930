/*
 * Handles a checkout signal: any non-null signal sends the user from checkout to the rewards
 * screen, and a null signal does nothing.
 */
package screens

import androidx.compose.ui.platform.ComposeView
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/** The user asked for rewards at checkout: the rewards screen opens. */
class RewardsSignalHandler(private val mode: Int, private val fragment: CheckoutFragment, private val view: ComposeView) : (Any?) -> Unit {
    override fun invoke(signal: Any?) {
        // The fragment's activity must be a MainActivity here, or the cast throws.
        if (signal != null) (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.CHECKOUT_TO_REWARDS, null, fragment)
    }
}
