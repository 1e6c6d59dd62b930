/*
 * Builds the bundle that takes the reorder items from order details to the location screen, then
 * asks MainActivity to navigate there. LocationNavigationLauncher does not navigate itself: it
 * hands a fresh LocationNavigationTrigger to the view model's setLoadingState. The trigger, when
 * invoked, reads the current location, fills the bundle and calls navigateToRoute. The top-level
 * helper keeps only the Parcelable entries of a mapped row list, so any other entries are dropped
 * before the trigger is built.
 */
package app.reorder.details

import android.os.Bundle
import android.os.Parcelable
import app.home.InvokedFrom
import app.location2.LocationUtils
import app.constants.CartNavigationEvent
import app.constants.NavigationData
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import kotlin.jvm.internal.Lambda

class LocationNavigationTrigger(private val fragment: OrderDetailsFragment, private val items:List<Parcelable>, private val pickup:Boolean) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val hostFragment = fragment
        val data3 = Bundle().apply {
            // The items are copied into a new ArrayList because putParcelableArrayList takes an
            // ArrayList; an empty list still goes in under the key.
            putParcelableArrayList("ReOrderItems", ArrayList(items))
            // pickup picks the service string: true gives "pickup", false gives "delivery". The
            // same flag also chooses how the current location info is built.
            putParcelable(
                "navigate_from",
                NavigationData(
                    "navigate_from_home_to_location",
                    if (pickup) "pickup" else "delivery",
                    LocationUtils.toCurrentLocationInfo(hostFragment.getReorderViewModel().locationDetails.value, pickup)
                )
            )

            // The pickup flag is stored a second time as a plain boolean, next to the string
            // inside NavigationData.
            putBoolean("navigate_from_pickup", pickup)
            putParcelable("invoked_from", InvokedFrom.ORDER_HISTORY_DETAILS_REORDER)
        }

        (hostFragment.activity as com.welriro.welriro.android.app.MainActivity).navigateToRoute(
            CartNavigationEvent.ORDER_DETAILS_TO_LOCATION, data3,hostFragment)
    }
}

class LocationNavigationLauncher(private val fragment: OrderDetailsFragment, private val items:List<Parcelable>, private val pickup:Boolean) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The trigger reads locationDetails when it is invoked, not when this launcher runs.
        fragment.getReorderViewModel().setLoadingState(LocationNavigationTrigger(fragment, items, pickup))
    }
}

/** The trigger made from the order's mapped rows (ReorderViewModel.mapReorderItems), which are parcelable cart rows. */
fun LocationNavigationTrigger(fragment: OrderDetailsFragment, items: MutableList<Any?>, pickup: Boolean) =
    LocationNavigationTrigger(fragment, items.filterIsInstance<Parcelable>(), pickup)
