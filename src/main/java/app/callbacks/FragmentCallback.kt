package app.callbacks

import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.appNavigator
import com.welriro.welriro.android.app.ui.reorder.fragments.navigateToOrderDetails
import com.welriro.welriro.android.app.ui.reorder.models.Order

/**
 * A fragment's callback picked by [kind], written from its calls: kind 3 runs once the cart's heart has taken an
 * item out of the favourites (`CartScreenLambda` kind 2): the cart is reset and reloaded, as the my-items screen
 * reloads its favourites after the same removal; kind 15 is the order history's (`ScreenContentLambda3`): an order
 * tapped opens its details, as the history fragment's own order click does, and with no order the history reloads.
 */
class FragmentCallback(private val target: Any?, private val kind: Int) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> CartFragment.resetCartState(target as CartFragment)
            else -> (target as OrderHistoryFragment).orderHistoryViewModel.refreshOrderHistory()
        }
    }

    override fun invoke(order: Any?) {
        val fragment = target as OrderHistoryFragment
        fragment.appNavigator.navigateToOrderDetails(fragment.requireActivity(), order as Order)
    }
}
