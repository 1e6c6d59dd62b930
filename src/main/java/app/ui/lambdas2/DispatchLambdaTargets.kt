package app.ui.lambdas2

import menu.MenuItemContent
import menu.MenuItemContentSection
import menu.MenuItemContentSubSection

/*
 * The forms DispatchLambda kind 0 reads of menu.MenuItemContentSectionsDto, whose list holds the sub-sections and whose
 * onItemSelected takes the indices (item, sub-section, section).
 */

/** Where [section] starts in the DTO's list: its first sub-section's index, -1 when none is listed. */
fun List<MenuItemContentSubSection>.indexOf(section: MenuItemContentSection): Int =
    indexOfFirst { it in section.menuItemContentSubSections }

/** onItemSelected for [item] of [section] at [position]: the item's index in its sub-section, that sub-section's index. */
operator fun ((Int, Int, Int) -> Unit).invoke(item: MenuItemContent, position: Int, section: MenuItemContentSection) {
    val subSectionIndex = section.menuItemContentSubSections.indexOfFirst { item in it.menuItemContents }
    val itemIndex = section.menuItemContentSubSections.getOrNull(subSectionIndex)?.menuItemContents?.indexOf(item) ?: -1
    invoke(itemIndex, subSectionIndex, position)
}
