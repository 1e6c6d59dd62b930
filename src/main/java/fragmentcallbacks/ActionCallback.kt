package fragmentcallbacks

import app.constants.CartNavigationEvent
import app.ui.callbacks2.ScreenActionLambda
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment

/**
 * Fragment callbacks by kind. 2: the craft summary's change of location; 4: the menu's change of location, the first
 * commit's ScreenActionLambda kind 1 (the location screen opens on the menu's service type).
 */
class ActionCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val fragment = target as CustomerCraftSummaryFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.CUSTOMER_CRAFT_SUMMERY_TO_LOCATION, null, fragment)
            }
            4 -> {
                ScreenActionLambda(target as MenuFragment, 1).invoke()
            }
        }
    }
}
