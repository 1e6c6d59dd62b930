/*
 * Runs one click action picked by the kind given at construction; the target is cast to what that
 * kind expects, so a mismatched target throws ClassCastException.
 */
package fragmentcallbacks

import androidx.compose.runtime.MutableState
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment

/** Fragment callbacks by kind. 1: the menu's my-items button; 16: hides what the state shows. */
class ClickCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kinds other than 1 and 16 fall through and do nothing.
        when (kind) {
            1 -> {
                val fragment = target as MenuFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.MENU_TO_MY_ITEMS_SCREEN, null, fragment)
            }
            @Suppress("UNCHECKED_CAST")
            16 -> (target as MutableState<Boolean>).value = false
        }
    }
}
