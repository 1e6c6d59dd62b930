package app.ui.lambdas2

import menu.MenuCategoryUiModel

/*
 * Members that the first commit's CartScreenLambda reads and the running classes name otherwise; written from those calls.
 */

/** A category card's title: the category's name. */
val MenuCategoryUiModel.title: String get() = name

/** A category card's overlay picture: the category's background image. */
val MenuCategoryUiModel.overlayImage: String get() = bgImage
