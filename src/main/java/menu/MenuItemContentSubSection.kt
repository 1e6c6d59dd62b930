/*
 * Holds one group of menu item contents with a title and a description. The contents sit in a
 * Compose snapshot list, so composition observes edits made to it.
 */
package menu

import androidx.compose.runtime.snapshots.SnapshotStateList as s_2

data class MenuItemContentSubSection(
    val title : String,
    val menuItemContents: s_2<MenuItemContent>,
    val description: String,
) {
    /**
     * Builds a group with no heading: the title and description are both empty strings.
     */
    constructor(menuItemContents: s_2<MenuItemContent>): this(
        title = "",
        menuItemContents = menuItemContents,
        description = ""
    )
}
