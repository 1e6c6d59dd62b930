package app.ui.handlers

import app.ui.customize.MenuListItem

/** A menu list row's long press (MenuRowComposables.MenuItemRow, from AuthContentLambda kind 1). */
fun interface ItemActionHandler {
    fun handle(item: MenuListItem)
}
