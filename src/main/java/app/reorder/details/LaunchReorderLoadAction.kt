/*
 * Action that, when invoked, launches a coroutine in the given scope. The coroutine first maps the
 * view model's current reorder items, then asks the view model to load order history with a
 * NavigateToLocationLambda built from those items, the append flag and the fragment. If
 * reOrderData is null, null is passed as the items.
 */
package app.reorder.details

import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchReorderLoadAction(
    private val scope: CoroutineScope,
    private val fragment: OrderHistoryFragment,
    private val append: Boolean
) : () -> Unit {
    override fun invoke() {
        this.scope.launch {
            val items = fragment.orderHistoryViewModel.mapReorderItems(
                fragment.orderHistoryViewModel.reOrderData?.items
            )
            fragment.orderHistoryViewModel.loadOrderHistory(
                NavigateToLocationLambda(items, append, fragment)
            )
        }
    }
}
