package fragments

import androidx.lifecycle.viewModelScope
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment
import kotlinx.coroutines.launch

/**
 * A fragment's message action, written from its one call (app/bridge/LambdaDispatcher kind 1: the full menu's message
 * with kind 6): kind 6 loads the full menu again; other kinds do nothing.
 */
class FragmentAction(private val fragment: BaseFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 6 && fragment is MenuItemsFragment) {
            fragment.viewModel.viewModelScope.launch { fragment.viewModel.loadMenu() }
        }
    }
}
