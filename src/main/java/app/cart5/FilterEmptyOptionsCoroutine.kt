/*
 * Builds a removal request for a cart item and passes it to the view model. When the recent order
 * has a quantity of at least one and no options, the ingredient options come from the promotion
 * use case, given the option-free recent and cart items. Otherwise the recent order's own
 * ingredientOptionList is reused.
 */
package app.cart5

import androidx.compose.runtime.mutableStateOf
import app.cart3.CartItemUIModel
import app.model.RecentOrderItemUiModel
import menu.CartAction

class FilterEmptyOptionsCoroutine(
    private val item: CartItemUIModel,
    private val viewModel: MenuViewModel2,
    private val location: RecentOrderItemUiModel
) {
    suspend fun invoke() {
        val emptyOptions = if (location.qty.value.toInt() >= 1 && location.options.isEmpty()) {
            val recentsList = viewModel.recentsState.value.items.filter {
                it.options.isEmpty()
            }
            val cartList = viewModel.cartState.value.items.filter {
                it.options.isEmpty()
            }
            viewModel.recentsFreeSimpleItemUseCase.resolveItemPromotion(
                location,
                recentsList,
                cartList
            )

        } else {
            location.ingredientOptionList
        }
        // The copy blanks price, calories and image and sets the quantity to -1 before it is sent
        // with CartAction.REMOVE.
        val updateItem = item.copy(
            menuItemPrice = 0.0,
            menuItemCalories = 0,
            ingredientOptionList = emptyOptions,
            isSimpleMenuItem = false,
            menuItemImage = null,
            menuItemQty = mutableStateOf(-1)
        )
        viewModel.customizeAndAddItem(
            updateItem,
            CartAction.REMOVE,
            null,
            true
        )

    }

}
