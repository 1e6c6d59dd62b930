package menumodel

import menu.MenuOption

/** One option group of a menu item and the limits on what is chosen from it. */
data class OptionGroup(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val sortOrder: Int? = null,
    val layout: String? = null,
    val isCustomizable: Boolean? = null,
    val isIngredient: Boolean? = null,
    val minSelection: Int? = null,
    val maxSelection: Int? = null,
    val freeItemCount: Int? = null,
    val includedValue: Int? = null,
    val usesAverageCalories: Boolean? = null,
    val optionLists: List<OptionList>? = null,
)

/** One list of options within a group. */
data class OptionList(
    val name: String? = null,
    val options: List<MenuOption>? = null,
)
