/*
 * Re-renders the menu item list by passing the captured items, list state, action, view model and
 * UI state to ComposeHelpers.showMenuItemList.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.ui.compose4.ComposeHelpers
import app.ui.models.MenuBuilderUiState
import menu.MenuItemContent

/**
 * Recomposition lambda that renders the menu item list again with the captured arguments.
 */
class ItemListContent(
    val items: List<MenuItemContent>,
    val listState: LazyListState,
    val onAction: () -> Unit,
    val viewModel: MenuBuilderViewModel,
    val uiState: MenuBuilderUiState,
    val flags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The caller's changed argument is ignored; the captured flags with their lowest bit set
        // go through updateChangedFlags instead.
        val realComposableArg = updateChangedFlags(flags or 1)
        ComposeHelpers.showMenuItemList(items, listState, onAction, viewModel, uiState, composer, realComposableArg)
    }
}
