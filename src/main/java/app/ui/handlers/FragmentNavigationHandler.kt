package app.ui.handlers

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

/** A move away from a fragment's screen (kind 12: the account details back to the profile). */
class FragmentNavigationHandler(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as ViewDetailsFragment).findNavController().navigate(R.id.action_viewDetails_to_profile)
    }
}
