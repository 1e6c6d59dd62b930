package screencallbacks

import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Screen callbacks by kind. 13: the profile's sign-out row opens the confirmation sheet. */
class ShareCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> (target as ProfileFragment).sheetState.value = true
        }
    }
}
