package app.cart.model

/**
 * Individual cart item details.
 *
 * @property cartItem            Details of the cart item.
 * @property ingredientOptionList List of ingredients attached to this cart item.
 * @property groupMinCountList   Group minimum selections, if any.
 */
data class CartItemDto(
    val cartItem: CartItemDetailsDto,
    val ingredientOptionList: List<CartItemIngredientDto>?,
    val groupMinCountList: List<CartItemGroupDto>?
)
