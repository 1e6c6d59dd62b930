package app.menu

/** The menu's category under the spelling its callers import (app.ui.lambdas2.SearchClearLambda): menu.MenuCategoryUiModel. */
typealias MenuCategoryUIModel = menu.MenuCategoryUiModel
