package app.ui.handlers

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

/** A click on a fragment's screen (kind 11: the account details' change of password). */
class FragmentClickHandler(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as ViewDetailsFragment).findNavController().navigate(R.id.action_viewDetails_to_resetPassword)
    }
}
