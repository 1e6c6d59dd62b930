package handlers

import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Screen actions by kind. 13: the profile's close icon. */
class ScreenAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> (target as ProfileFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
