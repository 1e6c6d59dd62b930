package fragmentcallbacks

import app.ui.callbacks2.ScreenActionLambda
import app.ui.callbacks2.ScreenEventLambda
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment

/**
 * Fragment callbacks by kind. 2: the craft summary's change of location, the first commit's ScreenEventLambda kind 2 (its origin handed on); 4: the menu's change of location, the first
 * commit's ScreenActionLambda kind 1 (the location screen opens on the menu's service type).
 */
class ActionCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                ScreenEventLambda(target as CustomerCraftSummaryFragment, 2).invoke()
            }
            4 -> {
                ScreenActionLambda(target as MenuFragment, 1).invoke()
            }
        }
    }
}
