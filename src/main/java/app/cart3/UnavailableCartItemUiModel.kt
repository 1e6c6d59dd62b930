package app.cart3

/**
 * Plain model with no JSON names, and every field is non-null.
 */
data class UnavailableCartItemUiModel(
    val id: Int,
    val menuItemName: String,
    val menuItemImage: String,
    val isCustomerCraft: Boolean,
    val inStock: Boolean,
    val unavailableIngredients: List<String>
) {
    // The cart's unavailable-items sheet (app/cart2/CartErrorComposables) reads the row under these names.
    val imageUrl: String get() = menuItemImage
    val name: String get() = menuItemName
    val isAvailable: Boolean get() = inStock
}
