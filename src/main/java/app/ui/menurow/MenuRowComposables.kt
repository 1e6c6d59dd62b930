package app.ui.menurow

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.callbacks1.MenuItemActionCallback
import app.ui.callbacks1.MenuItemToggleCallback
import app.ui.customize.MenuListItem
import app.ui.handlers.ItemActionHandler
import app.ui.menustate.MenuListState

/** The menu list's rows (AuthContentLambda kind 1). */
object MenuRowComposables {

    /** One row: its name (a tap runs [onAction], a long press [handler]) and a box that switches its selection through [onToggle]. */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun MenuItemRow(item: MenuListItem, state: MenuListState, onAction: MenuItemActionCallback, onToggle: MenuItemToggleCallback, handler: ItemActionHandler) {
        Row(Modifier.combinedClickable(onLongClick = { handler.handle(item) }) { onAction.onAction(item) }.padding(8.dp)) {
            Checkbox(checked = item in state.selected, onCheckedChange = { onToggle.onToggle(item) })
            Text(item.name)
        }
    }
}
