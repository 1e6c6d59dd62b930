/*
 * A no-argument callback that, for kind 15, opens a fixed social link from its profile-fragment
 * target.
 */
package screencallbacks

import com.welriro.welriro.android.app.util.openSocialMediaLink
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Screen callbacks by kind. 15: the profile's Instagram link. */
class LinkCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any other kind does nothing.
        when (kind) {
            15 -> (target as ProfileFragment).openSocialMediaLink("https://www.instagram.com/restaurant_brand/")
        }
    }
}
