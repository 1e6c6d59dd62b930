package menu

import f0.s_2

data class MenuItemContentSubSection(
    val title : String,
    val menuItemContents: s_2,
    val description: String,
) {
    /**
     * Builds an untitled sub-section whose title and description are empty strings.
     */
    constructor(menuItemContents: s_2): this(
        title = "",
        menuItemContents = menuItemContents,
        description = ""
    )
}
