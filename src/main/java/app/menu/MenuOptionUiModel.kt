package app.menu

/** A menu item's option as its row shows it, with the label read out for it. */
class MenuOptionUiModel(val accessibilityLabel: String)
