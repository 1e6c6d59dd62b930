package app.orders

import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment

/** The order history asked for again ([kind] 18), written from the first commit's history body (ScreenContentLambda3). */
class OrderHistoryAction(private val fragment: OrderHistoryFragment, private val kind: Int) : () -> Unit {
    override fun invoke() = fragment.orderHistoryViewModel.refreshOrderHistory()
}
