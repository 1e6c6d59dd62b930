package menu

/**
 * The menu's dietary filters, one list for the app: the filter screen marks them selected (in place,
 * as MenuFilterUiModel's var allows) and the menu screens show only the items whose tags hold every
 * selected filter. They are the first commit's six tags of its filter screen
 * (app/ui/lambdas2/ListItemsContent.kt). Apply keeps the marks; dismiss puts back the ones last applied.
 */
object MenuFilters {
    @JvmField
    val dietaryTags: List<MenuFilterUiModel> = app.ui.lambdas2.ListItemsContent.dietaryTags

    private val applied = BooleanArray(dietaryTags.size)

    /** True when [tags] hold every selected filter (any case); with none selected, every item shows. */
    fun matches(tags: List<String>): Boolean =
        dietaryTags.filter { it.isSelected }.all { filter -> tags.any { it.equals(filter.filter, ignoreCase = true) } }

    /** Keeps the filters as marked now. */
    fun applySelection() = dietaryTags.forEachIndexed { index, tag -> applied[index] = tag.isSelected }

    /** Puts back the marks last applied. */
    fun revertSelection() = dietaryTags.forEachIndexed { index, tag -> tag.isSelected = applied[index] }
}
