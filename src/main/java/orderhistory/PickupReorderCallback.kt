package orderhistory

import app.reorder.details.NavigateToLocationLambda
import app.ui.callbacks3.selectedOrder
import app.ui.callbacks3.viewModel
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs once the order history's reorder has found its restaurant still serving
 * (app.ui.callbacks3.FragmentActionLambda's last mode): the picked order's items go to the
 * locations, for pickup or delivery as the order was.
 */
class PickupReorderCallback(
    private val scope: CoroutineScope,
    private val fragment: OrderHistoryFragment,
    private val isPickup: Boolean,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val viewModel = fragment.viewModel
            NavigateToLocationLambda(viewModel.mapReorderItems(viewModel.selectedOrder?.items), isPickup, fragment)()
        }
    }
}
