package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Profile actions by kind. 8: loads the profile again (the screen's retry). */
class ProfileRefreshAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> (target as ProfileFragment).viewModel.refreshProfile()
        }
    }
}
