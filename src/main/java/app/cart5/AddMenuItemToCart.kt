/*
 * Re-adds a recent order item to the cart at quantity one, letting CartManager map it to a cart
 * item, then customize and add it.
 */
package app.cart5

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.model.RecentOrderItemUiModel
import menu.CartAction
import menu.CategoryType

class AddMenuItemToCart(
    private val menuItemData: RecentOrderItemUiModel,
    private val cartManager: CartManager,
    private val context: Context
) {
    operator fun invoke() {
        // A new state holder, so the copy's quantity does not share state with the original item.
        val updatedQuantity = mutableStateOf(1)
        val menuItem = menuItemData.copy(quantity = updatedQuantity)
        val categoryType = if (menuItem.options.isEmpty()) CategoryType.SIMPLE_ITEM else CategoryType.OTHER
        cartManager.customizeAndAddItem(
            cartManager.mapRecentItem(context, menuItem, categoryType),
            CartAction.ADD,
            menuItem,
            true
        )
    }

}
