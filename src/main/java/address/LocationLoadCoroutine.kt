/*
 * Emits cart events on the fragment's event bus in a fixed order: optional navigation data, then
 * validate or fetch, then a menu refresh.
 */
package address

import android.os.Bundle
import app.constants.CartEvent
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.LocationNavData

suspend fun locationLoadCoroutine(bundle: LocationDetails?, outState: Bundle, locationFragment: LocationFragment, isOrderInProgress: Boolean) {

    // Navigation data is emitted only when a location is given.
    bundle?.let {
        locationFragment.eventBus.emit(
            LocationNavData(
                isOrderInProgress, it, "navigation_from_location_cart"
            )
        )

    }
    // Only an exact VALIDATE_ORDER value validates; a missing key or any other string fetches the
    // menu.
    if (outState.getString("EventType") == "VALIDATE_ORDER"){
        locationFragment.eventBus.emit(
            CartEvent.VALIDATE_ORDER
        )
    }else{
        locationFragment.eventBus.emit(
            CartEvent.FETCH_MENU
        )
    }


    // Emitted in both branches, always last.
    locationFragment.eventBus.emit(
        CartEvent.REFRESH_MENU
    )

}
