package actions

import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/** Run once the checkout is ready (its location applied): the cart and its totals are read again. */
class ReadyAction(private val fragment: CheckoutFragment, private val mode: Int) : () -> Unit {
    override fun invoke() = fragment.checkoutViewModel.refreshCart()
}
