package address

import app.constants.CartEvent
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.location.fragments.LocationDetailsFragment

suspend fun RefreshMenuCoroutine(fragment: LocationDetailsFragment) {
    // The refresh is posted before navigating back to the menu. The cast throws unless the
    // fragment's activity is a MainActivity.
    fragment.eventBus.post(CartEvent.REFRESH_MENU)
    (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.LOCATION_DETAILS_POP_UP_TO_MENU, null, fragment)
}
