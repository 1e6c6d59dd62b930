package menubuilder

import menumodel.MenuItemContent
import menumodel.MenuSection

// Sort orders of the builder's chosen dressings, as in menumapper: a "TieBreak" comparator sorts
// by name before the stable sort by order.

/** Chosen dressings by order. */
class DressingItemComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuItemContent).order, (o2 as MenuItemContent).order)
}

/** Chosen dressings by name. */
class DressingItemTieBreakComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuItemContent).name, (o2 as MenuItemContent).name)
}

/** Copied extra dressings by order. */
class ExtraDressingCopyComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuItemContent).order, (o2 as MenuItemContent).order)
}

/** Copied extra dressings by name. */
class ExtraDressingCopyTieBreakComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuItemContent).name, (o2 as MenuItemContent).name)
}

/** Extra dressing sections by sort order. */
class ExtraDressingSectionOrderComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuSection).sortOrder, (o2 as MenuSection).sortOrder)
}

/** Selected extra dressings by order. */
class ExtraDressingSelectionComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuItemContent).order, (o2 as MenuItemContent).order)
}

/** Selected extra dressings by name. */
class ExtraDressingSelectionTieBreakComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuItemContent).name, (o2 as MenuItemContent).name)
}
