/*
 * Routes the profile screen to the payment list with no arguments; only kind 11 acts.
 */
package app.ui.lambdas2

import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Profile actions by kind. 11: the payment-methods row. */
class ProfileNavigateAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> {
                // Throws unless target is a ProfileFragment attached to a MainActivity; a detached
                // fragment's null activity also fails the cast.
                val fragment = target as ProfileFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.PROFILE_TO_PAYMENT_LIST, null, fragment)
            }
        }
    }
}
