/*
 * Two routines that leave a location screen after refreshing the menu. The class emits
 * REFRESH_MENU and pops the back stack from a LocationFragment. The top-level function of the same
 * name posts the event from a LocationDetailsFragment and navigates through MainActivity.
 */
package address

import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import app.constants.CartEvent
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.location.fragments.LocationDetailsFragment
import app.ui.helpers.UiHelpers

class RefreshMenuCoroutine(
    private val fragment: LocationFragment
) {

    suspend fun run() {
        val eventBus = fragment.eventBus
        eventBus.emit(CartEvent.REFRESH_MENU)
        UiHelpers.findNavController(fragment).popBackStack()
    }
}

suspend fun RefreshMenuCoroutine(fragment: LocationDetailsFragment) {
    fragment.eventBus.post(CartEvent.REFRESH_MENU)
    (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.LOCATION_DETAILS_POP_UP_TO_MENU, null, fragment)
}
