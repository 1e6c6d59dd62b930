package orderhistory

import android.os.Bundle
import android.os.Parcelable
import app.constants.CartNavigationEvent
import app.constants.NavigationData
import app.ui.callbacks3.selectedOrder
import app.ui.callbacks3.viewModel
import com.welriro.welriro.android.app.MainActivity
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
            val items = viewModel.mapReorderItems(viewModel.selectedOrder?.items).filterIsInstance<Parcelable>()
            val bundle = Bundle().apply {
                putParcelableArrayList("ReOrderItems", ArrayList(items))
                putParcelable("navigate_from", NavigationData("navigate_from_home_to_location", if (isPickup) "pickup" else "delivery", null))
                putBoolean("navigate_from_pickup", isPickup)
            }
            (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.ORDER_HISTORY_TO_ADDLOCATION, bundle, fragment)
        }
    }
}
