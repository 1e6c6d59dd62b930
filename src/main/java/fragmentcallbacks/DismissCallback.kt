/*
 * Runs one back or navigation action picked by the constructor's kind, casting the untyped target
 * to the fragment or view that kind needs; two kinds pop the nearest back stack and two route
 * through the hosting MainActivity with no bundle.
 */
package fragmentcallbacks

import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment

/**
 * Fragment callbacks by kind. 2: the craft summary's back arrow; 3: the menu's join banner; 17: a back arrow
 * in a compose view; 18: the profile's locations row.
 */
class DismissCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Looks the controller up through the fragment's NavHostFragment; the Boolean
            // popBackStack returns is ignored.
            2 -> androidx.navigation.fragment.NavHostFragment.findNavController(target as CustomerCraftSummaryFragment).popBackStack()
            3 -> {
                val fragment = target as MenuFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.MENU_TO_JOIN_CHOPT_SCREEN, null, fragment)
            }
            // The view must sit inside a navigation host, or the lookup throws.
            17 -> (target as ComposeView).findNavController().popBackStack()
            18 -> {
                val fragment = target as ProfileFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.PROFILE_TO_LOCATION, null, fragment)
            }
        }
    }
}
