package menu

/**
 * The menu's dietary filters, one list for the app: the filter screen marks them selected (in place,
 * as MenuFilterUiModel's var allows) and the menu screens show only the items whose tags hold every
 * selected filter. The same six tags stand in app/ui/lambdas2/ListItemsContent.kt, which stays out
 * of the build.
 */
object MenuFilters {
    @JvmField
    val dietaryTags: List<MenuFilterUiModel> = listOf(
        MenuFilterUiModel("vegan"),
        MenuFilterUiModel("dairy free"),
        MenuFilterUiModel("no fish or shellfish"),
        MenuFilterUiModel("gluten free"),
        MenuFilterUiModel("no peanuts"),
        MenuFilterUiModel("no tree nuts")
    )

    /** True when [tags] hold every selected filter (any case); with none selected, every item shows. */
    fun matches(tags: List<String>): Boolean =
        dietaryTags.filter { it.isSelected }.all { filter -> tags.any { it.equals(filter.filter, ignoreCase = true) } }
}
