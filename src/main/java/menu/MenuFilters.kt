package menu

/**
 * The menu's dietary filters, one list for the app: the filter screen marks them selected (in place,
 * as MenuFilterUiModel's var allows) and the menu screens show only the items whose tags hold every
 * selected filter. They are the first commit's six tags of its filter screen
 * (app/ui/lambdas2/ListItemsContent.kt).
 */
object MenuFilters {
    @JvmField
    val dietaryTags: List<MenuFilterUiModel> = app.ui.lambdas2.ListItemsContent.dietaryTags

    /** True when [tags] hold every selected filter (any case); with none selected, every item shows. */
    fun matches(tags: List<String>): Boolean =
        dietaryTags.filter { it.isSelected }.all { filter -> tags.any { it.equals(filter.filter, ignoreCase = true) } }
}
