package fragmentcallbacks

import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment

/** Fragment callbacks by kind. 6: the menu's cart button; 18: the profile's addresses row. */
class NavigationCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The first commit's cart step of the menu (app.ui.callbacks2.ScreenEventLambda kind 3): the cart told where
            // the menu was opened from, or, opened from an order's details, the cart below popped to.
            6 -> app.ui.callbacks2.ScreenEventLambda(target as MenuFragment, 3).invoke()
            18 -> {
                val fragment = target as ProfileFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.PROFILE_TO_ADDRESSES, null, fragment)
            }
        }
    }
}
