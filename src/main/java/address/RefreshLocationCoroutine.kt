/*
 * Emits REFRESH_RECENT_ITEMS_LOCATION, then REFRESH_MENU, on the fragment's event bus, and pops
 * the navigation back stack only after both.
 */
package address

import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import app.constants.CartEvent
import app.ui.helpers.UiHelpers

class RefreshLocationCoroutine(
    private val fragment: LocationFragment
) {
    suspend fun run() {
        val eventBus = fragment.eventBus
        eventBus.emit(CartEvent.REFRESH_RECENT_ITEMS_LOCATION)

        val eventBus2 = fragment.eventBus
        eventBus2.emit(CartEvent.REFRESH_MENU)

        UiHelpers.findNavController(fragment).popBackStack()
    }
}
