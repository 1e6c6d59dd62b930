package menu

/** The built item's options as the menu builder sends them for validation: the request's [ItemOption]. */
typealias OrderItemOptions = ItemOption
