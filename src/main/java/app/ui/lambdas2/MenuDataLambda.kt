package app.ui.lambdas2

import androidx.lifecycle.viewModelScope
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment
import kotlinx.coroutines.launch

/**
 * The full menu's data loaded again (the error's retry), as the first commit's MenuItemsFragment body hands it to
 * the screen (ComposeContentLambda3 variant 0: `MenuDataLambda(fragment, 1)`); in no file, written from that call.
 * Only that kind is called.
 */
class MenuDataLambda(private val fragment: MenuItemsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.loadMenu() }
    }
}
