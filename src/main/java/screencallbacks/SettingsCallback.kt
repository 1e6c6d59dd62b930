/*
 * A no-argument callback whose kind 18 opens the privacy-policy page through the profile fragment
 * it holds.
 */
package screencallbacks

import com.welriro.welriro.android.app.util.openSocialMediaLink
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Screen callbacks by kind. 18: the profile's privacy-policy link. */
class SettingsCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every other kind does nothing.
        when (kind) {
            18 -> (target as ProfileFragment).openSocialMediaLink("https://www.greenbowl.example/privacy-policy")
        }
    }
}
