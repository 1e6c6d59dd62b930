/*
 * Emits a menu-refresh event on the fragment's event bus, then pops the navigation back stack
 * twice; the event goes out before any navigation.
 */
package address

import app.constants.CartEvent
import com.welriro.welriro.android.app.ui.location.fragments.LocationDetailsFragment
import app.ui.helpers.UiHelpers

suspend fun refreshMenu(fragment: LocationDetailsFragment) {
    fragment.eventBus.emit(CartEvent.REFRESH_MENU)
    UiHelpers.findNavController(fragment).popBackStack()
    UiHelpers.findNavController(fragment).popBackStack()
}
