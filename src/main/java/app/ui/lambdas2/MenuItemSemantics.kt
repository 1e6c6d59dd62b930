/*
 * Builds one content description string for a menu item and assigns it to the semantics receiver,
 * using the item's stock, calorie, price and control type state as read at invocation time.
 */
package app.ui.lambdas2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.compose.MenuBuilderHelpers
import menu.ItemControlType
import menu.MenuItemContent
import menu.MenuItemContentSection

/**
 * Builds the content description of a menu item card:
 * name, calories, price text and the current selection, or "unAvailable".
 */
class MenuItemSemantics : (SemanticsPropertyReceiver) -> Unit {
    val item: MenuItemContent
    val selected: Boolean
    /**
     * Supplies the header flag passed to the price text as showIngredients and the id whose match
     * decides showPrice.
     */
    val itemLayoutFooter: MenuItemContentSection

    constructor(
        item: MenuItemContent,
        selected: Boolean,
        itemLayoutFooter: MenuItemContentSection
    ) {
        this.item = item
        this.selected = selected
        this.itemLayoutFooter = itemLayoutFooter
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val header = this.itemLayoutFooter
        val showIngredients = header.header
        val showPrice = header.id == "98"
        val item = this.item
        val color = StringBuilder()
        color.append(item.name)
        color.append(' ')
        // An out-of-stock item reads only its name, a space and "unAvailable", with no price or
        // selection.
        if (!item.inStock) {
            color.append("unAvailable")
        } else {
            if (item.showCalories) {
                color.append("${item.calories} cal")
            }
            color.append(' ')
            val priceText = MenuBuilderHelpers.buildPriceText(item, showIngredients, showPrice, null)
            color.append(priceText)
            color.append(' ')
            // Example: an in-stock QTY item named Tea with calories shown as 5 and qty 2 reads
            // "Tea 5 cal <price> 2 selected"; any control type other than QTY or YES_NO adds
            // nothing after the trailing space.
            if (item.actionType.value == ItemControlType.QTY) {
                val qty = (item.qty.value as Number).toInt()
                color.append("$qty selected")
            } else if (item.actionType.value == ItemControlType.YES_NO) {
                color.append(if (this.selected) "yes selected" else "no selected")
            }
        }
        val description = color.toString()
        semantics.contentDescription = description
    }
}
