package app.ui.callbacks1

import app.ui.customize.MenuListItem

/** A menu list row's selection switched (MenuRowComposables.MenuItemRow, from AuthContentLambda kind 1). */
fun interface MenuItemToggleCallback {
    fun onToggle(item: MenuListItem)
}
