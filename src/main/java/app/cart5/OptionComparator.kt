package app.cart5

import app.dressing.RankComparator
import java.util.Comparator
import menu.MenuItemContent

class OptionComparator(
    private val baseComparator: RankComparator,
    private val reference: MenuItemContent
) : Comparator<MenuItemContent> {

    override fun compare(first: MenuItemContent, second: MenuItemContent): Int {
        val compare = baseComparator.compare(first, second)
        // On a tie, items with the reference's price but another id sort after the rest
        return if (compare == 0) {
            // For example, with the reference at price 5 and id "a", an item at 5 with id "b" gets
            // 1, "a" gets 0 and an item at 6 gets 0. So "b" sorts last, and items with equal keys
            // stay tied.
            val firstKey = if (first.price == reference.price) (if (first.id != reference.id) 1 else 0) else 0
            val secondKey = if (second.price == reference.price) (if (second.id != reference.id) 1 else 0) else 0
            compareValues(firstKey, secondKey)
        } else compare
    }
}
