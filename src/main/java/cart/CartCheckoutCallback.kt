package cart

import androidx.core.os.bundleOf
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment

/**
 * The cart's checkout step (ClickActionLambda kind 1 hands it to the cart's checkout), written from that call:
 * checkout opens, as the running cart screen opens it, with the promo the cart applied under the key that
 * CheckoutFragment reads ("PromoData"), as the first commit's app.cart2.CheckoutNavigator hands it on.
 */
class CartCheckoutCallback(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() {
        val promo = fragment.cartViewModel.promoStateFlow.value.takeIf { !it.isError && it.appliedPromoCode.isNotEmpty() }
        (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.CART_TO_CHECKOUT, bundleOf("PromoData" to promo), fragment)
    }
}
