package menu

/** The view model of the menu's items, recents and favourites: app.cart5.MenuViewModel2. */
typealias MenuItemViewModel = app.cart5.MenuViewModel2
