/*
 * Emits a recent-items refresh event, then a menu-refresh event, on the fragment's event bus, and
 * only then pops the navigation back stack twice.
 */
package address

import app.constants.CartEvent
import com.welriro.welriro.android.app.ui.location.fragments.LocationDetailsFragment
import app.ui.helpers.UiHelpers

suspend fun refreshRecentItems(fragment: LocationDetailsFragment) {
    fragment.eventBus.emit(CartEvent.REFRESH_RECENT_ITEMS_LOCATION)
    fragment.eventBus.emit(CartEvent.REFRESH_MENU)
    UiHelpers.findNavController(fragment).popBackStack()
    UiHelpers.findNavController(fragment).popBackStack()
}
