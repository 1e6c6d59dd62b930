package app.cart3

/** A builder section handed to the cart with the built item: the menu model's content section. */
typealias ContentSection = menu.MenuItemContentSection

/** A default ingredient of a built item: its section id and its ingredient id. */
typealias ViewIngredient = Pair<String, String>
