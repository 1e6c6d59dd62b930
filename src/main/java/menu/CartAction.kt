package menu

/**
 * Which way a cart change goes: an item added (or its quantity raised) or removed (or lowered).
 */
enum class CartAction {
    ADD,
    REMOVE
}
