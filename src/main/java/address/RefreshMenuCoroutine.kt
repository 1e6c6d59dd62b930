package address

import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import app.constants.CartEvent
import helpers.UiHelpers

class RefreshMenuCoroutine(
    private val fragment: LocationFragment
) {

    suspend fun run() {
        val eventBus = fragment.eventBus
        // The event is emitted before the navigation call, which runs only after emit returns.
        eventBus.emit(CartEvent.REFRESH_MENU)
        UiHelpers.findNavController(fragment).r()
    }
}
