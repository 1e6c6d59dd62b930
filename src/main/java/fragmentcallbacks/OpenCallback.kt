package fragmentcallbacks

import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Fragment callbacks by kind. 18: the profile's logout row opens the sign-out sheet. */
class OpenCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> (target as ProfileFragment).sheetState.value = true
        }
    }
}
