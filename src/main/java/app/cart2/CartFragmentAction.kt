package app.cart2

import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment

/**
 * The cart screen's action picked by [kind], written from its call: kind 0 runs once the cart's heart has marked a row a
 * favourite (app.ui.lambdas2.CartScreenLambda kind 2): the cart is reset and reloaded, as after the heart's removal
 * (app.callbacks.FragmentCallback kind 3).
 */
class CartFragmentAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> CartFragment.resetCartState(target as CartFragment)
            else -> throw IllegalArgumentException("No cart action of kind $kind")
        }
    }
}
