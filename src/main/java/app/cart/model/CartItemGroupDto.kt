package app.cart.model

/**
 * Group minimum selections used for a menu item.
 *
 * @property menuItemId Identifier of the menu item the group belongs to.
 * @property groupId    Identifier for the option group.
 * @property groupName  Display name for the option group.
 * @property min        Minimum number of selections required in the group.
 */
data class CartItemGroupDto(
    val menuItemId: String,
    val groupId: String,
    val groupName: String,
    val min: Int
)
