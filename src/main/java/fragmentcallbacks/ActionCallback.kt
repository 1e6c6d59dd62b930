package fragmentcallbacks

import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment

/** Fragment callbacks by kind. 2: the craft summary's change of location; 4: the menu's change of location. */
class ActionCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val fragment = target as CustomerCraftSummaryFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.CUSTOMER_CRAFT_SUMMERY_TO_LOCATION, null, fragment)
            }
            4 -> {
                val fragment = target as MenuFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.MENU_LANDING_TO_LOCATION, null, fragment)
            }
        }
    }
}
