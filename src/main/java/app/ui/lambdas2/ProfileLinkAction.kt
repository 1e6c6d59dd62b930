/*
 * Sends the profile screen to the FAQ and support route through the activity, passing a flag
 * bundle. Only kind 11 acts.
 */
package app.ui.lambdas2

import android.os.Bundle
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Profile actions by kind. 11: FAQ and support, told that the user is signed in. */
class ProfileLinkAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> {
                val bundle = Bundle()
                // The receiving screen must read this exact key.
                bundle.putBoolean("logged_in_faq_support", true)
                // Both casts throw unless target is a ProfileFragment attached to a MainActivity.
                val fragment = target as ProfileFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.PROFILE_TO_FAQ_SUPPORT, bundle, fragment)
            }
        }
    }
}
