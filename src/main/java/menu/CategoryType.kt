package menu

/**
 * The kind of a menu category, from its category_type: entrees, destinations, simple items, the
 * promoted salad, the featured promotion, or anything else.
 */
enum class CategoryType {
    ENTREE,
    DESTINATION,
    SIMPLE_ITEM,
    PROMO_SALAD,
    FEATURED,
    OTHER
}
