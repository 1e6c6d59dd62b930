package fragmentcallbacks

import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Fragment callbacks by kind. 18: the profile's locations row. */
class DismissCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> {
                val fragment = target as ProfileFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.PROFILE_TO_LOCATION, null, fragment)
            }
        }
    }
}
