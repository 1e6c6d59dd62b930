/*
 * Immutable description of one menu category: its names, images, CategoryType and template, the
 * items it lists, and an out-of-stock flag.
 */
package menu

data class MenuCategoryUiModel(
    val id: String,
    val name: String,
    val navName: String,
    val description: String,
    val image: String,
    val type: CategoryType,
    val template: String,
    val bgImage: String,
    val menuItems: List<MenuItemUIModel>,
    val adaText: String,
    val hasOutOfStockItems: Boolean
)
