package app.menu.model

/** A menu filter's row model (app.ui.lambdas2.ProfileFilterLambda kind 0 reads its name and isSelected): the menu's filter. */
typealias MenuFilterItemUiModel = menu.MenuFilterUiModel
