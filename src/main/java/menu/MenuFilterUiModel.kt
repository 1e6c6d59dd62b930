/*
 * Pairs a filter label with a mutable selection flag that starts unselected.
 */
package menu

data class MenuFilterUiModel(val filter:String, var isSelected: Boolean = false)
