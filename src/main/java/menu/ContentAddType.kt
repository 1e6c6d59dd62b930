package menu

/**
 * What the add-ingredients screen adds or changes: ingredients, a dressing, a swap, the
 * user's own selections, nothing, an edited dressing or an extra dressing. The builder and the
 * screen dispatch on the ordinal (dressing 1 and edited dressing 5 change the dressing
 * sections, extra dressing 6 the extra ones, swap 2 re-sections the ingredients), so the
 * order stays.
 */
enum class ContentAddType {
    INGREDIENT,
    DRESSING,
    SWAP,
    YOURS_SELECTIONS,
    NO_ACTION,
    EDIT_DRESSING,
    EXTRA_DRESSING
}
