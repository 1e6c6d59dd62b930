package app.ui.lambdas2

import menu.MenuItemContent
import menu.MenuItemContentSection

/*
 * What the builder rows' handlers of this package (MenuItemSemantics) read and no file holds under that name;
 * joined to what the builder's content holds.
 */

/** Whether a section's items are ingredients (their prices then go unsaid), as the builder's rows read it. */
val MenuItemContentSection.header get() = hasIngredients

/** Whether an item's calories are told. */
val MenuItemContent.showCalories get() = canDisplayCalorie
