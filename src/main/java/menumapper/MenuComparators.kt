package menumapper

import menu.MenuOption
import menumodel.MenuItemContent
import menumodel.MenuSection
import menumodel.OptionGroup

// The builder's sort orders. Each comparator casts both arguments, as the builder's own do. A
// "TieBreak" comparator sorts first by name, so that the stable sort by order that follows keeps
// equal orders alphabetical. The builder names one order by several names (what it sorts); each
// order is one class here, the other names its typealiases.

/** Option groups by sort order. */
class OptionGroupComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as OptionGroup).sortOrder, (o2 as OptionGroup).sortOrder)
}

/** Options by sort order. */
class DressingOptionComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuOption).sortOrder, (o2 as MenuOption).sortOrder)
}

/** Options by name. */
class CustomOptionTieBreakComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuOption).name, (o2 as MenuOption).name)
}

/** Sections by sort order. */
class SectionComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuSection).sortOrder, (o2 as MenuSection).sortOrder)
}

/** Chosen items by order. */
class SelectedIngredientComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuItemContent).order, (o2 as MenuItemContent).order)
}

/** Chosen items by name. */
class SelectedIngredientTieBreakComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as MenuItemContent).name, (o2 as MenuItemContent).name)
}

/** Ingredient groups. */
typealias IngredientGroupComparator = OptionGroupComparator
/** Extra dressing options, options of a customisable section, ingredient options: by sort order. */
typealias ExtraDressingOptionComparator = DressingOptionComparator
typealias CustomOptionComparator = DressingOptionComparator
typealias IngredientOptionComparator = DressingOptionComparator
/** Ingredient options by name. */
typealias IngredientOptionTieBreakComparator = CustomOptionTieBreakComparator
/** Ingredient, extra dressing and display sections. */
typealias IngredientSectionComparator = SectionComparator
typealias ExtraDressingSectionComparator = SectionComparator
typealias DisplaySectionComparator = SectionComparator
/** Chosen items of a customisable section and chosen extra dressings, by order and by name. */
typealias CustomItemComparator = SelectedIngredientComparator
typealias CustomItemTieBreakComparator = SelectedIngredientTieBreakComparator
typealias ExtraDressingItemComparator = SelectedIngredientComparator
typealias ExtraDressingItemTieBreakComparator = SelectedIngredientTieBreakComparator
