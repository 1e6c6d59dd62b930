/*
 * When built with kind 14, routes the profile fragment to account details through MainActivity
 * with no bundle; other kinds do nothing.
 */
package fragmentcallbacks

import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Fragment callbacks by kind. 14: the profile's account-details row. */
class ToggleCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> {
                // Needs an attached fragment whose activity is a MainActivity.
                val fragment = target as ProfileFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.PROFILE_TO_ACCOUNT_DETAILS, null, fragment)
            }
        }
    }
}
