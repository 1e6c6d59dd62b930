package cart

import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment

/**
 * The cart's checkout step (ClickActionLambda kind 1 hands it to the cart's checkout), written from that call:
 * checkout opens, as the running cart screen opens it.
 */
class CartCheckoutCallback(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() =
        (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.CART_TO_CHECKOUT, null, fragment)
}
