package menu

/**
 * The control a builder option shows: none, a quantity stepper or a yes/no toggle. The item row
 * dispatches on the ordinal, so the order stays.
 */
enum class ItemControlType {
    NONE,
    QTY,
    YES_NO
}
