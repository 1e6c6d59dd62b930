package fragmentcallbacks

import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment

/** Fragment callbacks by kind. 6: the menu's cart button; 18: the profile's addresses row. */
class NavigationCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> {
                val fragment = target as com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.MENU_TO_CART, null, fragment)
            }
            18 -> {
                val fragment = target as ProfileFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.PROFILE_TO_ADDRESSES, null, fragment)
            }
        }
    }
}
