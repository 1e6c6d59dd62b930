/*
 * Builds a NavigationData from source AddressFragment, carrying the logged-in-from-address status
 * and the given location details, and publishes it on the fragment's event bus.
 * AddressSubmitAction launches it before going back.
 */
package address

import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import app.constants.NavigationData

object LoggedInNavigationEventCoroutine {
    suspend fun loggedInNavigationEventCoroutine(details: LocationDetails, fragment: AddressFragment) {
        val event = NavigationData(
            "AddressFragment",
            "navigation_status_logged_in_user_from_address",
            details
        )
        fragment.eventBus.publish(event)
    }
}
