package fragmentcallbacks

import android.os.Bundle
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment
import menu.MenuCategoryUiModel

/** Fragment callbacks by kind, taking the picked item. 2: a menu category opens the full menu at it. */
class ItemSelectCallback(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            2 -> {
                val fragment = target as MenuFragment
                val bundle = Bundle()
                bundle.putString("home_nav_category_id", (item as MenuCategoryUiModel).id)
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.MENU_TO_FULL_MENU, bundle, fragment)
            }
        }
    }
}
