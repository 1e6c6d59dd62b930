package screencallbacks

import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Screen callbacks by kind. 12: the profile's back arrow. */
class BackCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> (target as ProfileFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
