/*
 * Builds and publishes the same AddressFragment logged-in status event as
 * LoggedInNavigationEventCoroutine. AddressSubmitAction uses this one on the cart-to-location
 * path, alongside a screen refresh.
 */
package address

import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import app.constants.NavigationData

object LoggedInNavigationEventCoroutineAlt {
    suspend fun loggedInNavigationEventCoroutineAlt(
        details: LocationDetails,
        fragment: AddressFragment
    ) {
        val event = NavigationData(
            "AddressFragment",
            "navigation_status_logged_in_user_from_address",
            details
        )
        fragment.eventBus.publish(event)
    }
}
