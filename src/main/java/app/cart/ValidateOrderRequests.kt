package app.cart

import app.cart3.ValidateOrderApiRequest
import app.constants.FeeCalculator
import app.home.HomeCartItems
import app.promo.PromoUiModel
import menu.Item
import menu.ItemOption
import order.CartItem

/**
 * The order the server validates for the cart at a location: buildSummary's amounts and reward
 * ids, each cart row (or the home tile's item alone) as an order item, and the channel the order
 * comes from (orderSourceId).
 */
fun CartSummaries.getPromotionalItemAtCursor(
    cartItems: List<CartItem>,
    subtotal: Int,
    locationDetail: CartLocationDetail,
    showDetails: Boolean,
    promo: PromoUiModel?,
    homeCartItems: HomeCartItems?,
    extraItem: CartItem?,
    orderSourceId: Int,
): ValidateOrderApiRequest {
    val summary = CartSummaries.buildSummary(
        this, cartItems, subtotal, locationDetail, showDetails, promo, homeCartItems, extraItem, additionalAmount = 0
    )
    val items = if (homeCartItems != null) {
        listOf(Item(homeCartItems.itemId, homeCartItems.itemName, 1, null, homeCartItems.itemPrice))
    } else {
        (cartItems + listOfNotNull(extraItem)).map { row ->
            Item(
                row.menuItemId, row.menuItemName, row.qty.value,
                row.ingredientOptionList?.map { ItemOption(it.id, it.name, it.qty) },
                FeeCalculator.dollarsToCents(row.menuItemPrice), row.specialInstructions, row.appliedRewardIds
            )
        }
    }
    return ValidateOrderApiRequest(
        summary.locationId, summary.serviceType, summary.expectedAt, summary.deliveryFee, summary.subtotal,
        summary.tax, summary.total, summary.promoCode, items, null, summary.rewardIds.filterIsInstance<Int>(),
        orderSourceId
    )
}

/**
 * The cart screen's validate-order request: the rows at the location with the promo, the reward ids
 * the cart holds and the channel the order comes from.
 */
fun CartSummaries.buildCartRequest(
    items: List<CartItem>,
    itemCount: Int,
    locationDetail: CartLocationDetail,
    isReplace: Boolean,
    promo: PromoUiModel?,
    giftCardAmount: Int,
    rewardIds: List<Int>,
    orderSource: Int,
    promoId: Long?,
): ValidateOrderApiRequest = getPromotionalItemAtCursor(
    items, items.sumOf { it.qty.value * FeeCalculator.dollarsToCents(it.menuItemPrice) }, locationDetail, false, promo,
    null, null, orderSource
).copy(appliedRewardIds = rewardIds)
