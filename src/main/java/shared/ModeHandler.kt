/*
 * Turns one cart row read from the database into the model the cart screens draw. fromDto sorts
 * the row's ingredient options into CartIngredients, keys the group minimums by group, and wraps
 * quantity, loading and favourite in new Compose states. Reward ids from the row and its
 * ingredients decide whether a reward shows as applied and how many are counted.
 */
package shared

import androidx.compose.runtime.mutableStateOf
import app.cart.model.CartItemDto
import app.cart3.CartIngredient
import app.cart3.CartItemUIModel

/**
 * The cart repository's row mapper: a cart row of the database, with its ingredients and group
 * minimums, as the cart screens show it. The component graph builds it with its kind.
 */
class ModeHandler(@JvmField val kind: Int) {

    fun fromDto(dto: CartItemDto): CartItemUIModel {
        val cartItem = dto.cartItem
        // A new state seeded from the row on each call, so the screen can change it without
        // touching cartItem.
        val menuItemQty = mutableStateOf(cartItem.menuItemQty)
        val isLoading = mutableStateOf(false)
        val ingredientOptions = dto.ingredientOptionList
        // Ingredients appear in sortOrder; a null option list stays null rather than becoming
        // empty.
        val ingredients = ingredientOptions?.sortedBy { it.sortOrder }?.map { ingredient ->
            CartIngredient(
                id = ingredient.ingredientId.toString(),
                name = ingredient.name,
                qty = ingredient.qty,
                price = ingredient.itemPrice,
                inStock = ingredient.inStock,
                groupId = ingredient.groupId,
                sortOrder = ingredient.sortOrder,
                dressingPlacement = ingredient.dressingPlacement,
                dressingAmount = ingredient.dressingAmount,
                displayName = ingredient.displayName,
                preModifierId = ingredient.preModifierId,
                appliedRewardsIds = ingredient.rewardIds?.toRewardIds()
            )
        }
        // Maps groupId to its name and minimum count; if a groupId repeats, the last entry wins,
        // and a null list gives a null map.
        val groupMinCountMap = dto.groupMinCountList?.associate {
            it.groupId to Pair(it.groupName, it.minCount)
        }
        val isFavourite = mutableStateOf(cartItem.isFavorite)
        val menuItemRewardIds = cartItem.menuItemRewardIds?.toRewardIds()
        val ingredientRewardIds = ingredientOptions?.flatMap { it.rewardIds ?: emptyList() }
        // True when the item or any ingredient holds at least one reward id; null lists count as
        // none.
        val hasReward = ingredientRewardIds?.isNotEmpty() == true || menuItemRewardIds?.isNotEmpty() == true
        val allIngredientRewardIds = ingredientOptions?.flatMap { it.rewardIds ?: emptyList() }
        // Ingredient reward ids win over the item's: ingredients holding [3] and [5, 7] give 3,
        // while none with item ids [9] gives 1.
        val totalPoints = if ((allIngredientRewardIds?.size ?: 0) > 0) {
            allIngredientRewardIds!!.size
        } else {
            menuItemRewardIds?.size ?: 0
        }
        // Reward availability starts false, null or 0 here.
        return CartItemUIModel(
            cartItem.id,
            cartItem.menuItemId,
            cartItem.menuItemName,
            cartItem.menuItemImage,
            cartItem.menuItemPrice,
            cartItem.menuItemCalories,
            menuItemQty,
            cartItem.isSimpleMenuItem,
            cartItem.isCustomerCraft,
            isLoading,
            cartItem.specialInstructions,
            cartItem.errorMessage,
            true,
            ingredients,
            cartItem.isAddedToCartFromCYM,
            cartItem.inStock,
            groupMinCountMap,
            cartItem.buildType,
            cartItem.isAnimated,
            isFavourite,
            cartItem.favoriteId,
            hasAvailableRewards = false,
            hasItemsToApplyRewards = false,
            applicableRewards = null,
            appliedRewardIds = menuItemRewardIds ?: emptyList(),
            totalDiscount = cartItem.totalDiscount,
            exchangePointsRewardId = null,
            pointsToClaim = 0,
            isRewardApplied = hasReward,
            appliedRewardsCount = totalPoints
        )
    }

    // Room keeps reward ids as a JSON list, which reads back as numbers of any kind.
    private fun List<Any>.toRewardIds(): List<Int> = map { (it as Number).toInt() }
}
