package app.cart.model

/**
 * Cart item details.
 *
 * @property id          Unique identifier for the cart item row.
 * @property menuItemId  Menu item identifier.
 * @property menuItemName Display name of the menu item.
 * @property menuItemImage Image of the menu item.
 * @property menuItemPrice Price of the menu item.
 * @property menuItemCalories Calories string for the item.
 * @property menuItemQty Quantity of this item in the cart.
 * @property isSimpleMenuItem Whether this is a simple menu item.
 * @property isCustomerCraft  Whether this is a customer craft item.
 * @property inStock          Whether the item is currently in stock.
 * @property specialInstructions Optional special instructions.
 * @property isAddedToCartFromCYM Whether added from CYM.
 * @property errorMessage     Optional error message.
 * @property buildType        Build type descriptor.
 * @property isAnimated       Whether the item is animated.
 * @property totalDiscount    Total discount applied.
 */
data class CartItemDetailsDto(
    val id: Int,
    val menuItemId: String,
    val menuItemName: String,
    val menuItemImage: String,
    val menuItemPrice: Double,
    val menuItemCalories: String,
    val menuItemQty: Int,
    val isSimpleMenuItem: Boolean,
    val isCustomerCraft: Boolean,
    val inStock: Boolean,
    val specialInstructions: String?,
    val isAddedToCartFromCYM: Boolean,
    val errorMessage: String?,
    val buildType: String?,
    val isAnimated: Boolean,
    val isFavorite: Boolean,
    val favoriteId: Int,
    val menuItemRewardIds: List<Any>?,
    val totalDiscount: Int
)
