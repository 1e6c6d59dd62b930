/*
 * Emits REFRESH_MENU on the fragment's event bus, then asks MainActivity to navigate the
 * pop-up-to-menu route. The activity cast throws if the host is another activity or the fragment
 * is detached.
 */
package address

import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import app.constants.CartEvent
import app.constants.CartNavigationEvent

class PopUpToMenuCoroutine(
    private val fragment: LocationFragment
) {

    suspend fun run() {
        val eventBus1 = fragment.eventBus
        eventBus1.emit(CartEvent.REFRESH_MENU)
        (fragment.activity as MainActivity).navigateToRoute(
            CartNavigationEvent.LOCATION_POP_UP_TO_MENU, null, fragment
        )
    }
}
