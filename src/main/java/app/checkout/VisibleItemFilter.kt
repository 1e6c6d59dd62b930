/*
 * Decides whether a cart item matches a saved favorite by comparing it with each of the view
 * model's animated items, then records the outcome on the cart item's state.
 */
package app.checkout

import app.cart3.CartItemUIModel
import app.model.OptionList
import app.model.RecentOrderItemUiModel
import com.welriro.welriro.android.app.util.VisibleItem

class VisibleItemFilter(
    private val viewModel: CheckoutViewModel,
    private val state: CartItemUIModel
) {
    fun filterVisibleItems() {
        val filtered = mutableListOf<VisibleItem>()
        // A match needs the same menu item id and equal ingredient lists, after both sides are
        // sorted by sortKey and reduced to id, quantity and pre-modifier id.
        viewModel.animatedItems.forEach { item ->
            val cartIngredients = state.ingredientOptionList
                ?.sortedWith(compareBy { it.sortKey })
                ?.map { OptionList(it.id ?: "", it.qty ?: 0, it.preModifierId) }
            
            val favIngredients = (item.data as RecentOrderItemUiModel).options
                .sortedWith(compareBy { it.sortKey })
                .map { OptionList(it.internalId, it.qty, it.preModifier?.internalId) }

            if (state.menuItemId == (item.data as RecentOrderItemUiModel).internalId &&
                cartIngredients == favIngredients
            ) {
                filtered.add(item)
            }
        }
        
        // With no match, favoriteId becomes -1. With several matches, the first one's favoriteId
        // is used.
        if (filtered.isEmpty()) {
            state.isFavorite.value = false
            state.favoriteId = -1
        } else {
            state.isFavorite.value = true
            state.favoriteId = (filtered.first().data as RecentOrderItemUiModel).favoriteId
        }
    }
}
