package app.cart5

import app.promotion.PromotionCalculator
import menu.MenuCategoryUiModel
import menu.MenuItemUIModel

/** Reward ids of a built item added to the cart. */
object ItemExtUtils {
    /** A built item takes the first percent-off reward that matches it, alone. */
    fun getRewardsIds(rewardId: Int): List<Int> = listOf(rewardId)
}

/** `ItemsFetcher` names `removeItemFromTarget`'s arguments `freeItem` and `sourceList`. */
suspend fun PromotionCalculator.removeItemFromTarget(freeItem: MenuItemUIModel, sourceList: List<MenuCategoryUiModel>) =
    removeItemFromTarget(item = freeItem, categories = sourceList)
