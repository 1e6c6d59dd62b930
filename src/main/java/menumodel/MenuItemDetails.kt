package menumodel

/** A menu item as the builder reads it: its texts, prices and option groups. */
data class MenuItemDetails(
    val productId: String? = null,
    val name: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val basePrice: Int? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val productType: String? = null,
    val slug: String? = null,
    val tags: List<String>? = null,
    val selectedSide: String? = null,
    val sideOn: String? = null,
    val sideOff: String? = null,
    val optionGroups: List<OptionGroup>? = null,
)
