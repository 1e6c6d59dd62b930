package app.ui.events

import androidx.core.os.bundleOf
import app.constants.CartNavigationEvent
import app.constants.NavigationData
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment

/**
 * An event of a fragment's screen (kind 7: the delivery address screen's navigation event, which takes the user
 * back to the location screen with where it came from and its status, e.g. delivery unavailable).
 */
class FragmentEventHandler(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val fragment = target as AddressFragment
        val data = event as NavigationData
        (fragment.activity as MainActivity).navigate(
            CartNavigationEvent.AddressToLocation,
            bundleOf("navigate_from" to data.fragmentTag, "navigate_status" to data.invokeFor),
            fragment
        )
    }
}
