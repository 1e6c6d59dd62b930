package signals

import androidx.compose.ui.platform.ComposeView
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/** The cart changed under the checkout: with nothing left in it, the menu opens again. */
class CartSignalHandler(private val mode: Int, private val fragment: CheckoutFragment, private val view: ComposeView) : (Any?) -> Unit {
    override fun invoke(signal: Any?) {
        if (fragment.checkoutViewModel.isCartEmpty()) {
            (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.CHECKOUT_TO_MENU_ITEMS, null, fragment)
        }
    }
}
