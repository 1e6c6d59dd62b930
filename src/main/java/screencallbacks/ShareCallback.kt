/*
 * A no-argument callback whose kind 13 opens a fixed social link through the profile fragment it
 * holds.
 */
package screencallbacks

import com.welriro.welriro.android.app.util.openSocialMediaLink
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Screen callbacks by kind. 13: the profile's Twitter link. */
class ShareCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Other kinds do nothing.
        when (kind) {
            13 -> (target as ProfileFragment).openSocialMediaLink("https://twitter.com/examplebrand")
        }
    }
}
