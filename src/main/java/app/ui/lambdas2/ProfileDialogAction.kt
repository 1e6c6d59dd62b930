/*
 * Opens order history from the profile screen for kind 18 only.
 */
package app.ui.lambdas2

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Profile actions by kind. 18: the order-history row. */
class ProfileDialogAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any other kind falls through and does nothing.
        when (kind) {
            // Throws ClassCastException if target is not a ProfileFragment.
            18 -> (target as ProfileFragment).findNavController().navigate(R.id.action_profileFragment_to_orderHistoryFragment, null, null)
        }
    }
}
