package menu

/**
 * How a menu item's or option's quantity last changed in the builder: not at all, raised
 * (added) or lowered (removed).
 */
enum class ChangeKind {
    NONE,
    ADD,
    REMOVE
}
