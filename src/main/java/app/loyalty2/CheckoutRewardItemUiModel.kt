/*
 * Describes one reward at checkout, joining menu item fields with reward fields and validation
 * state.
 */
package app.loyalty2

import menu.CategoryType

/**
 * Without a value, price is 0.0, inStock is false and the criteria fields are null. isInvalid and
 * errorMessage are var, and changing them changes the hashCode.
 */
data class CheckoutRewardItemUiModel(

    val menuId: String = "",
    val rewardId: Int,
    val menuTitle: String = "",
    val rewardTitle: String,

    val terms: String,
    val inStock: Boolean = false,
    val price: Double = 0.00,
    val calories: String = "",
    val imageUrl: String,
    val isAppliedInCart: Boolean,
    val isActive: Boolean,
    val menuCategory: CategoryType = CategoryType.OTHER,
    val rewardType: RewardType,
    val criteriaValues: List<String>? = null,
    val criteriaField: String? = null,
    var isInvalid: Boolean = false,
    var errorMessage: String? = null
)
