package app.home

/**
 * A menu category under the name the category card's description reads it by (app.ui.lambdas2.CategoryItem
 * variant 0, its `title`, as the card itself, CartScreenLambda kind 1): the menu's category, menu.MenuCategoryUiModel.
 */
typealias MenuCategory = menu.MenuCategoryUiModel
