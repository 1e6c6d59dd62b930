package app.ui.callbacks6

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.constants.CartNavigationEvent
import app.home.InvokedFrom
import app.location.delivery.reorderRunner
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order
import kotlinx.coroutines.launch

/**
 * A reorder's result callback picked by [kind], written from its call (the order history's reorder in
 * `ScreenActionLambda`, kind 2): the stored order's items go into the cart, then the loader hides and the cart
 * shows the current order, as the order details' reorder does it.
 */
class FragmentActionLambda(private val target: Any?, private val kind: Int) : (Any?, Any?, Order?) -> Unit {
    override fun invoke(cartSuccessResponse: Any?, orderData: Any?, orderHistoryItem: Order?) {
        when (kind) {
            else -> {
                val fragment = target as OrderHistoryFragment
                val viewModel = fragment.orderHistoryViewModel
                viewModel.viewModelScope.launch {
                    viewModel.reorderRunner {
                        fragment.hideLoader()
                        val bundle = Bundle().apply { putParcelable("invoked_from", InvokedFrom.ORDER_HISTORY_REORDER) }
                        (fragment.activity as MainActivity).navigateToRoute(
                            CartNavigationEvent.CURRENT_ORDER_ADDED_FROM_ORDER_HISTORY_FRAGMENT, bundle, fragment
                        )
                    }
                }
            }
        }
    }
}
