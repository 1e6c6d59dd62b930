package app.locations

import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.util.CurrentLocationInfo

/**
 * What the cart does with the saved location once another restaurant was chosen, picked by [kind], written from its
 * calls (app/cart2 CartEventHandler): kind 4 after My Items changed the location (LOCATION_CHANGE_FROM_FAVORITE),
 * kind 3 (`app.locationsearch.EventHandlerAction`) after the location screen opened from the cart chose one: the cart
 * takes the location and is checked again there (its rows, rewards and prices at that restaurant).
 */
class LocationChangeAction(private val target: Any?, private val kind: Int) : (CurrentLocationInfo?) -> Unit {
    override fun invoke(location: CurrentLocationInfo?) {
        when (kind) {
            3, 4 -> {
                val fragment = target as CartFragment
                if (location != null) fragment.cartViewModel.currentLocation.value = location
                fragment.resetCartState()
            }
            else -> throw IllegalArgumentException("No location change of kind $kind")
        }
    }
}
