package app.reorder.details

import android.os.Bundle
import android.os.Parcelable
import app.constants.CartNavigationEvent
import app.constants.NavigationData
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment

/**
 * The order history's reorder handed on to the locations (written from LaunchReorderLoadAction's call, as
 * orderhistory.PickupReorderCallback goes there): the order's mapped items, for pickup or delivery.
 */
internal class NavigateToLocationLambda(
    private val items: List<Any?>,
    private val isPickup: Boolean,
    private val fragment: OrderHistoryFragment,
) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle().apply {
            putParcelableArrayList("ReOrderItems", ArrayList(items.filterIsInstance<Parcelable>()))
            putParcelable("navigate_from", NavigationData("navigate_from_home_to_location", if (isPickup) "pickup" else "delivery", null))
            putBoolean("navigate_from_pickup", isPickup)
        }
        (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.ORDER_HISTORY_TO_ADDLOCATION, bundle, fragment)
    }
}
