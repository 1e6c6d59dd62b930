package app.cart.model

/**
 * Group minimum selections used for a menu item.
 *
 * @property menuItemId Identifier of the menu item the group belongs to.
 * @property groupId    Identifier for the option group.
 * @property groupName  Display name for the option group.
 * @property minCount   Minimum number of selections required in the group.
 */
data class CartItemGroupDto(
    @JvmField val menuItemId: String,
    @JvmField val groupId: String,
    @JvmField val groupName: String,
    @JvmField val minCount: Int
)
