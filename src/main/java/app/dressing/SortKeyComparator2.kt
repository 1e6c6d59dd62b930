/*
 * Orders several list types through one Comparator, casting both arguments to the type the sort
 * mode expects; a mismatched value throws ClassCastException.
 */
package app.dressing

import rewards.MyRewardUIModel
import menu.MenuItemContent
import menu.MenuOption

// sortType picks which model and key the comparator orders by.
class SortKeyComparator2(val sortType: Int) : Comparator<Any> {
    override fun compare(v1: Any, v2: Any): Int {
        return when (sortType) {
            0 -> compareValues((v1 as MenuItemContent).sortOrder, (v2 as MenuItemContent).sortOrder)
            1 -> {
                val first = v1 as G0.Q
                val second = v2 as G0.Q
                val result = first.l_2.compareTo(second.l_2)
                // Equal l_2 keys fall back to hashCode, so different objects seldom compare as
                // equal.
                if (result == 0) first.hashCode().compareTo(second.hashCode()) else result
            }
            2 -> compareValues((v1 as MenuOption).sortOrder, (v2 as MenuOption).sortOrder)
            // Descending order.
            else -> compareValues((v2 as MyRewardUIModel).priority, (v1 as MyRewardUIModel).priority)
        }
    }
}
