package app.cart.model

/**
 * Ingredient (option) attached to a cart item.
 *
 * @property id               Identifier for the cart item ingredient row.
 * @property cartId           Cart identifier.
 * @property ingredientId     Ingredient identifier.
 * @property name             Display name of the ingredient.
 * @property qty              Quantity selected for this ingredient.
 * @property inStock          Whether the ingredient is currently in stock.
 * @property groupId          Group identifier this ingredient belongs to.
 * @property sortOrder        Sort order for display.
 * @property dressingPlacement Placement descriptor for dressings, if applicable.
 * @property dressingAmount   Amount descriptor for dressings, if applicable.
 * @property preModifierId    Pre-modifier identifier, if applicable.
 * @property displayName      Optional display name override.
 * @property rewardIds        Reward identifiers attached, if any.
 * @property itemPrice        Price of the item/option, if provided.
 */
data class CartItemIngredientDto(
    val id: Int,
    val cartId: Int,
    val ingredientId: Int,
    val name: String?,
    val qty: Int?,
    val inStock: Boolean,
    val groupId: String,
    val sortOrder: Int,
    val dressingPlacement: String?,
    val dressingAmount: String?,
    val preModifierId: String?,
    val displayName: String?,
    val rewardIds: List<Any>?,
    val itemPrice: Int?
)
