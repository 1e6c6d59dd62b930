/*
 * Reads the cart once and collects the applied reward ids from every item's ingredient options. It
 * leaves out the item that shares tempItem's row id.
 */
package app.cart5

import app.cart3.CartItemUIModel
import kotlinx.coroutines.flow.first

class ItemFilterCoroutine(
    private val owner: RewardsViewModel,
    private val tempItem: CartItemUIModel?
) {
    suspend operator fun invoke(): List<Int> {
        val cartItems = owner.cartUseCase.observeCart().first()
        // A null tempItem keeps every item. Null option lists or id lists add nothing, and
        // duplicate ids are kept.
        val filteredItems = cartItems.filter { cur ->
            tempItem == null || cur.rowId != tempItem.rowId
        }

        val ingredientOptions = filteredItems.flatMap { cur ->
            cur.ingredientOptionList ?: emptyList()
        }

        val appliedRewards = ingredientOptions.flatMap { cur ->
            cur.appliedRewardsIds ?: emptyList()
        }

        return appliedRewards
    }
}
