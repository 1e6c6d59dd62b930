package menumodel

/** What is chosen in one section, by item id, and the last change made to it. */
data class SectionSelection(
    val title: String,
    val subtitle: String,
    val selectedItems: Map<String, List<MenuItemContent>>?,
    val action: ItemAction,
)
