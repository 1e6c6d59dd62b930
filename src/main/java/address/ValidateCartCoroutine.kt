/*
 * Posts the same validate-cart event as the submit coroutine but does not pop the back stack, so
 * the current screen stays.
 */
package address

import app.constants.NavigationData
import com.welriro.welriro.android.app.ui.location.fragments.LocationDetailsFragment

suspend fun ValidateCartCoroutine(fragment: LocationDetailsFragment) {
    val navigationData = NavigationData("location_details", "validate_cart", fragment.locationDetails)
    fragment.eventBus.post(navigationData)
}
