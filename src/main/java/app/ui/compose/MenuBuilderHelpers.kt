package app.ui.compose

import app.menu.ui.MoneyFormatter
import menu.MenuItemContent

/** The builder rows' helper that their spoken description (app.ui.lambdas2.MenuItemSemantics) calls; written from that call. */
object MenuBuilderHelpers {
    /**
     * An item's price as its row tells it: its display price in dollars, when the price shows at all (above zero, shown
     * on the item and in the summary, in a section that isn't left out of prices) and the row is no size choice;
     * else nothing. The row's caller hands no discount.
     */
    fun buildPriceText(item: MenuItemContent, isExcludedFromPriceDisplay: Boolean, isInsideSizeSelector: Boolean, discount: Any?): String =
        if (item.canShowPrice.value && item.canShowPriceInSummary.value && item.price > 0 && !isExcludedFromPriceDisplay && !isInsideSizeSelector)
            "$" + MoneyFormatter.format(item.displayPrice.value / 100.0)
        else ""
}
