package selection

import filters.FilterItem

/** The filter sheet's choice: the checked items, and whether a check cleared an earlier one. */
class FilterSelection {
    val selectedItems: MutableList<FilterItem> = mutableListOf()
    var selectionCleared: Boolean = false
}
