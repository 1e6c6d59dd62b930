package screencallbacks

import com.welriro.welriro.android.app.util.openSocialMediaLink
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Screen callbacks by kind. 15: the profile's terms-of-use link (on the site of its privacy policy). */
class LogoutCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15 -> (target as ProfileFragment).openSocialMediaLink("https://www.greenbowl.example/terms-of-use")
        }
    }
}
