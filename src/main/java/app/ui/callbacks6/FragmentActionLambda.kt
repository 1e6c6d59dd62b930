package app.ui.callbacks6

import app.home.InvokedFrom
import app.reorder.details.reorderIntoCart
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order

/**
 * A reorder's result callback picked by [kind], written from its call (the order history's reorder in
 * `ScreenActionLambda`, kind 2; the order details' in `FragmentActionRunner`, kind 3): the stored order's items go into the cart, then the loader hides and the cart
 * shows the current order, as the order details' reorder does it.
 */
class FragmentActionLambda(private val target: Any?, private val kind: Int) : (Any?, Any?, Order?) -> Unit {
    override fun invoke(cartSuccessResponse: Any?, orderData: Any?, orderHistoryItem: Order?) {
        when (kind) {
            // The order details' Reorder (FragmentActionRunner's last kind).
            3 -> {
                val fragment = target as OrderDetailsFragment
                fragment.reorderViewModel.reorderIntoCart(fragment, InvokedFrom.ORDER_HISTORY_DETAILS_REORDER)
            }
            else -> {
                val fragment = target as OrderHistoryFragment
                fragment.orderHistoryViewModel.reorderIntoCart(fragment, InvokedFrom.ORDER_HISTORY_REORDER)
            }
        }
    }
}
