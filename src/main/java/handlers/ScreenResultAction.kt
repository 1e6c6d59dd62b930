/*
 * Invoking runs the action picked by kind: kind 13 sends the profile fragment's MainActivity along
 * the profile-to-rewards route, and any other kind does nothing.
 */
package handlers

import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Screen actions by kind. 13: the profile's rewards row opens My Rewards. */
class ScreenResultAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> {
                // The target must be a ProfileFragment attached to a MainActivity, or a cast
                // throws.
                val fragment = target as ProfileFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.PROFILE_TO_REWARDS, null, fragment)
            }
        }
    }
}
