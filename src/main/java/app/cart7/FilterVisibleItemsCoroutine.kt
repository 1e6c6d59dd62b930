/*
 * Finds the cart items whose id and selected options match one item. The item is then marked valid
 * and given the first match's cartItemId, or marked invalid with -1 when nothing matches.
 */
package app.cart7

import com.welriro.welriro.android.app.util.VisibleItem
import app.cart3.CartItemUIModel
import app.model.OptionList
import app.model.RecentOrderItemUiModel
import kotlinx.coroutines.CoroutineScope

internal class FilterVisibleItemsCoroutine(
    private val viewModel: CartViewModel,
    private val tripState: CartItemUIModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val validItemsSummary: MutableList<VisibleItem> = mutableListOf<VisibleItem>()

        // Every cart item's data must be a RecentOrderItemUiModel, or the casts below throw
        // ClassCastException.
        viewModel.cartItems.forEach { cartTreeItem ->
            val selectedIngredientsList =
                tripState.ingredientOptionList?.sortedBy { it.name }?.map {
                    OptionList(
                        it.name ?: "",
                        it.qty ?: 0,
                        it.preModifierId ?: null
                    )
                }
            // Both lists are sorted by the value that becomes the first OptionList field, so the
            // order-sensitive list equality below compares entries in the same order.
            val deliveryOptionList =
                (cartTreeItem.data as RecentOrderItemUiModel)
                    .options.sortedBy { it.internalId }.map {
                        OptionList(it.internalId, it.qty, it.preModifier?.internalId)
                    }
            // A null ingredient list never equals the non-null mapped option list, so an item
            // without ingredient options never matches.
            if (tripState.id == (cartTreeItem.data as RecentOrderItemUiModel)?.internalId
                && selectedIngredientsList == deliveryOptionList
            ) {
                validItemsSummary.add(cartTreeItem)
            }
        }

        if (validItemsSummary.isEmpty()) {
            tripState.isCartValid.value = false
            tripState.showPromoError = -1
        } else {
            tripState.isCartValid.value = true
            tripState.showPromoError =
                ((validItemsSummary.first().data) as RecentOrderItemUiModel).cartItemId
        }
    }
}
