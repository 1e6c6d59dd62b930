package app.ui.menustate

import androidx.compose.runtime.mutableStateListOf
import app.ui.customize.MenuListItem

/** A menu list's state (AuthContentLambda kind 1): the rows selected. */
class MenuListState {
    val selected = mutableStateListOf<MenuListItem>()
}
