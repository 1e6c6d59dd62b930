package menumodel

/** The last change made to a builder item. The ordinals (ADD 1, REMOVE 2) are read by the builder. */
enum class ItemAction {
    NONE,
    ADD,
    REMOVE
}
