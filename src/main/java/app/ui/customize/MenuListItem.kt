package app.ui.customize

/** One row of a menu list (AuthContentLambda kind 1 shows the one at the pager's index): its name. */
class MenuListItem(val name: String)
