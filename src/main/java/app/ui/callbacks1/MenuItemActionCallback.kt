package app.ui.callbacks1

import app.ui.customize.MenuListItem

/** A menu list row's tap (MenuRowComposables.MenuItemRow, from AuthContentLambda kind 1). */
fun interface MenuItemActionCallback {
    fun onAction(item: MenuListItem)
}
