/*
 * Handles cart events from the fragment's event bus. Validation and refresh events refresh rewards
 * when a network is available and otherwise run the view model's no-internet callback. Other
 * constants reset the cart state, re-read the saved location or refresh promo info. A
 * LocationNavData whose navigateFrom equals the cart origin string also re-reads the saved
 * location, with a different action kind. Any other value, including null, falls through the safe
 * cast and matches no branch, so it is ignored.
 */
package app.cart2

import androidx.lifecycle.lifecycleScope
import app.constants.CartEvent
import app.location2.LocationUtils
import app.locations.LocationChangeAction
import app.locationsearch.EventHandlerAction
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.location.models.LocationNavData
import com.welriro.welriro.android.app.util.isNetworkAvailable

class CartEventHandler(
    private val fragment: CartFragment,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(event: Any?) {
        // The conditions are checked in order, and only the first one that matches runs.
        when  { event == CartEvent.VALIDATE_ORDER -> {
            if (isNetworkAvailable(fragment, fragment.requireContext()))
                fragment.cartViewModel.refreshRewards()
            else
                fragment.cartViewModel.getNoInternetCallback().invoke()
        }

            event == CartEvent.CLICK_CHECKOUT_CTA -> fragment.resetCartState()

            event == CartEvent.REFRESH_CART -> {
                if (isNetworkAvailable(fragment, fragment.requireContext()))
                    fragment.cartViewModel.refreshRewards()
                else
                    fragment.cartViewModel.getNoInternetCallback().invoke()
            }

            // The read runs in the fragment's lifecycleScope, and LocationChangeAction with kind 4
            // receives the result.
            event == CartEvent.LOCATION_CHANGE_FROM_FAVORITE ->
                LocationUtils.readSavedLocation(
                    fragment.lifecycleScope,
                    fragment.dataStore,
                    LocationChangeAction(fragment, 4)
                )

            event == CartEvent.REFRESH_BUILDER_REWARDS ->
                fragment.getProductViewModel().refreshPromoInfo()

            (event as? LocationNavData)?.navigateFrom == "navigation_from_location_cart" ->
                LocationUtils.readSavedLocation(
                    fragment.lifecycleScope,
                    fragment.dataStore,
                    EventHandlerAction(fragment, 3)
                )
        }
    }

}
