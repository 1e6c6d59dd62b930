package app.ui.lambdas2

import com.welriro.welriro.android.app.util.openSocialMediaLink
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Profile actions by kind. 8: the gift-card link (the one the advice-login screen also opens). */
class ProfileRefreshAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> (target as ProfileFragment).openSocialMediaLink("https://www.greenbowl.example/giftcard")
        }
    }
}
