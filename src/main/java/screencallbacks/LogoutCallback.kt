package screencallbacks

import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/**
 * Screen callbacks by kind. 15: the sign-out sheet's answer; the sheet closes, and on yes the profile
 * moves to the sign-in advice screen.
 */
class LogoutCallback(private val target: Any?, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        when (kind) {
            15 -> {
                val fragment = target as ProfileFragment
                fragment.sheetState.value = false
                if (confirmed) {
                    (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.PROFILE_TO_ADVICE_LOGIN, null, fragment)
                }
            }
        }
    }
}
