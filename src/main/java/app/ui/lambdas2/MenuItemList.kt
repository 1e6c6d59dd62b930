/*
 * Lists the builder's menu items as tappable text rows, but only when the UI state reports loaded
 * data. Each row shows the item's name and a price formatted to two decimals.
 */
package app.ui.lambdas2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose4.ComposeHelpers
import app.ui.models.MenuBuilderUiState
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menu.MenuItemContent
import runtime.inComposition

/**
 * The builder's item list (ItemListContent's call): each item's name and price on [listState]; a tap runs [onAction].
 * Nothing is listed while [uiState] is not loaded.
 */
fun ComposeHelpers.showMenuItemList(
    items: List<MenuItemContent>, listState: LazyListState, onAction: () -> Unit, viewModel: MenuBuilderViewModel,
    uiState: MenuBuilderUiState, composer: Composer, changed: Int,
) = inComposition(composer) {
    // Only the DATA state draws anything, and the check reruns on each recomposition, so the rows
    // appear as soon as the state switches.
    if (uiState.loadingState == menucommon.LoadingState.DATA) {
        // The scroll position lives in the caller's listState, not here.
        LazyColumn(state = listState) {
            // The price is displayPrice.value divided by 100, so 1299 shows as "$12.99". Every row
            // shares the same onAction, which is never told which item was tapped.
            items(items) { item ->
                Text(
                    item.name + "  " + "$%.2f".format(item.displayPrice.value / 100.0),
                    Modifier.fillMaxWidth().clickable(onClick = onAction).padding(16.dp, 8.dp),
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }
}
