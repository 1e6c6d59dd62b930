package app.rewards2

import app.promotion.PromotionCalculator

/** Names CountingFlowCollector reads, written from its calls: a cart row is the cart's item model. */
typealias CartLine = app.cart3.CartItemUIModel

/** The view model's promotions use case under the name the collector reads. */
val RewardsViewModel.menuFreeSimpleItemUseCase: PromotionCalculator get() = promotions

/** The cart's active reward entries (getSelectedItems), which the cart total takes off. */
suspend fun PromotionCalculator.getItems() = getSelectedItems()
