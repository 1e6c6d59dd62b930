package cart

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A cart row for a reward's menu item, under the names the reward item loader gives its fields:
 * [id] is the menu item's id, [isPickUp] a simple item (no build), [invNumber] the row id (0 before
 * the database numbers it), [discount] the reward's discount in cents.
 */
fun CartItem(
    id: String,
    itemName: String,
    imageUrl: String,
    price: Double,
    calories: String,
    quantity: MutableState<Int>,
    isPickUp: Boolean,
    isReward: Boolean,
    rewardValue: MutableState<Boolean>,
    fullPrice: Double?,
    discount: Int?,
    isPriceChanged: Boolean,
    isFullAppView: Boolean?,
    isRewardItem: Boolean,
    isRewardDiscount: MutableState<Boolean>,
    invNumber: Int,
    categoryId: List<Int>,
    subTotal: Int,
    isAlcoholic: Boolean,
    appliedRewardIds: List<Int>?,
): CartItem = CartItem(
    id = invNumber,
    menuItemId = id,
    menuItemName = itemName,
    menuItemImage = imageUrl,
    menuItemPrice = price,
    menuItemCalories = calories,
    menuItemQty = quantity,
    isSimpleMenuItem = isPickUp,
    isCustomerCraft = false,
    isMaxQtyReached = mutableStateOf(false),
    specialInstructions = null,
    errorMessage = null,
    isQuantityRequired = false,
    ingredientOptionList = null,
    isAddedToCartFromCYM = false,
    inStock = true,
    groupMinCountMap = null,
    buildType = null,
    isFavorite = mutableStateOf(false),
    hasAvailableRewards = isReward,
    hasItemsToApplyRewards = false,
    applicableRewards = null,
    appliedRewardIds = appliedRewardIds,
    totalDiscount = discount ?: 0,
    exchangePointsRewardId = null,
    pointsToClaim = 0,
    isRewardApplied = isRewardItem
)
