/*
 * Pairs a menu item with the action its snackbar runs.
 */
package app.cart5

import menu.MenuItemUIModel

data class MenuSnackBarData(
    val menuItem: MenuItemUIModel,
    val onActionPerformed: () -> Unit
)
