package fragments

import androidx.lifecycle.viewModelScope
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment
import kotlinx.coroutines.launch

/**
 * A full-menu action, written from its calls on MenuItemsFragment (app/bridge/LambdaDispatcher kind 1, the message's
 * action, kind 6: the menu loaded again; app/ui/lambdas2/ViewAction kind 2, kind 0: the menu items loaded again).
 */
class FragmentAction(private val fragment: BaseFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val menuItems = fragment as? MenuItemsFragment ?: return
        when (kind) {
            0 -> menuItems.loadMenuItems()
            6 -> menuItems.viewModel.viewModelScope.launch { menuItems.viewModel.loadMenu() }
        }
    }
}
