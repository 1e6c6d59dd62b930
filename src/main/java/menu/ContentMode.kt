package menu

/** The mode a menu screen opens in: plain, or adding ingredients to an item. */
enum class ContentMode {
    NONE,
    ADD_INGREDIENTS
}
