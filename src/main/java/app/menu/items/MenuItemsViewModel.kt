package app.menu.items

/** The full menu's view model, under the name ViewAction kind 5 reads (MenuItemsFragment's). */
typealias MenuItemsViewModel = app.cart5.MenuViewModel
