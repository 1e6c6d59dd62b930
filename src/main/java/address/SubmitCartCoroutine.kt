/*
 * Posts a validate-cart navigation event on the fragment's event bus, carrying the fragment's
 * location details, and then pops the navigation back stack.
 */
package address

import app.constants.NavigationData
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.ui.location.fragments.LocationDetailsFragment

suspend fun SubmitCartCoroutine(fragment: LocationDetailsFragment) {
    val navigationData = NavigationData("location_details", "validate_cart", fragment.locationDetails)
    fragment.eventBus.post(navigationData)
    UiHelpers.findNavController(fragment).popBackStack()
}
