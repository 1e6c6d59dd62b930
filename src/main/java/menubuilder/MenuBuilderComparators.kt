package menubuilder

// Sort orders of the builder's chosen dressings, as in menumapper: a "TieBreak" comparator sorts
// by name before the stable sort by order. The same orders as menumapper's, under the builder's names.

/** Chosen dressings, copied extra dressings and selected extra dressings: by order, and by name. */
typealias DressingItemComparator = menumapper.SelectedIngredientComparator
typealias DressingItemTieBreakComparator = menumapper.SelectedIngredientTieBreakComparator
typealias ExtraDressingCopyComparator = menumapper.SelectedIngredientComparator
typealias ExtraDressingCopyTieBreakComparator = menumapper.SelectedIngredientTieBreakComparator
typealias ExtraDressingSelectionComparator = menumapper.SelectedIngredientComparator
typealias ExtraDressingSelectionTieBreakComparator = menumapper.SelectedIngredientTieBreakComparator
/** Extra dressing sections by sort order. */
typealias ExtraDressingSectionOrderComparator = menumapper.SectionComparator
