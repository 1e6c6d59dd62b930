package menumapper

import menu.MenuOption
import menumodel.MenuItemContent
import menumodel.MenuSection
import menumodel.OptionGroup

// The builder's sort orders. Each comparator casts both arguments, as the builder's own do. A
// "TieBreak" comparator sorts first by name, so that the stable sort by order that follows keeps
// equal orders alphabetical.

/** Option groups by sort order. */
class OptionGroupComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as OptionGroup).sortOrder, (o2 as OptionGroup).sortOrder)
}

/** Ingredient groups by sort order. */
class IngredientGroupComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as OptionGroup).sortOrder, (o2 as OptionGroup).sortOrder)
}

/** Dressing options by sort order. */
class DressingOptionComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuOption).sortOrder, (o2 as MenuOption).sortOrder)
}

/** Extra dressing options by sort order. */
class ExtraDressingOptionComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuOption).sortOrder, (o2 as MenuOption).sortOrder)
}

/** Options of a customisable section by sort order. */
class CustomOptionComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuOption).sortOrder, (o2 as MenuOption).sortOrder)
}

/** Options of a customisable section by name. */
class CustomOptionTieBreakComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuOption).name, (o2 as MenuOption).name)
}

/** Ingredient options by sort order. */
class IngredientOptionComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuOption).sortOrder, (o2 as MenuOption).sortOrder)
}

/** Ingredient options by name. */
class IngredientOptionTieBreakComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuOption).name, (o2 as MenuOption).name)
}

/** Working sections by sort order. */
class SectionComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuSection).sortOrder, (o2 as MenuSection).sortOrder)
}

/** Ingredient sections by sort order. */
class IngredientSectionComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuSection).sortOrder, (o2 as MenuSection).sortOrder)
}

/** Extra dressing sections by sort order. */
class ExtraDressingSectionComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuSection).sortOrder, (o2 as MenuSection).sortOrder)
}

/** Display sections by sort order. */
class DisplaySectionComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuSection).sortOrder, (o2 as MenuSection).sortOrder)
}

/** Chosen ingredients by order. */
class SelectedIngredientComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuItemContent).order, (o2 as MenuItemContent).order)
}

/** Chosen ingredients by name. */
class SelectedIngredientTieBreakComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuItemContent).name, (o2 as MenuItemContent).name)
}

/** Chosen items of a customisable section by order. */
class CustomItemComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuItemContent).order, (o2 as MenuItemContent).order)
}

/** Chosen items of a customisable section by name. */
class CustomItemTieBreakComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuItemContent).name, (o2 as MenuItemContent).name)
}

/** Chosen extra dressings by order. */
class ExtraDressingItemComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuItemContent).order, (o2 as MenuItemContent).order)
}

/** Chosen extra dressings by name. */
class ExtraDressingItemTieBreakComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuItemContent).name, (o2 as MenuItemContent).name)
}
