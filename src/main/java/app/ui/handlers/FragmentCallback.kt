package app.ui.handlers

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.reorder.fragments.appNavigator
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

/** A callback of a fragment's screen (kind 11: the account details' order history). */
class FragmentCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val fragment = target as ViewDetailsFragment
        fragment.appNavigator.navigateToOrderHistory(fragment.requireActivity())
    }
}
