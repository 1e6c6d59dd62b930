/*
 * Opens a fixed social-media address from the profile screen for kind 10; every other kind does
 * nothing.
 */
package app.ui.lambdas2

import com.welriro.welriro.android.app.util.openSocialMediaLink
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Profile actions by kind. 10: the Facebook link. */
class ProfileToggleAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Throws if target is not a ProfileFragment.
            10 -> (target as ProfileFragment).openSocialMediaLink("https://www.facebook.com/examplerestaurant/")
        }
    }
}
