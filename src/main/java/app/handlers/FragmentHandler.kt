package app.handlers

import android.os.Bundle
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order

/**
 * An order's details opened from the history ([kind] 16), written from the first commit's history body
 * (ScreenContentLambda3): the order in the bundle, as app.checkout.support.ActionDispatcher's kind 16 hands it (out).
 */
class FragmentHandler(private val fragment: OrderHistoryFragment, private val kind: Int) : (Any) -> Unit {
    override fun invoke(order: Any) {
        val bundle = Bundle().apply { putParcelable("key_order_model", order as Order) }
        (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.ORDER_HISTORY_TO_ORDER_HISTORY_DETAIL, bundle, fragment)
    }
}
