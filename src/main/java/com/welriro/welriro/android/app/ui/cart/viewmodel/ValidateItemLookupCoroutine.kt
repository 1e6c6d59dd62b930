/*
 * Lookup variant of the add step. Items flagged for validation run the full validation. Other
 * items get a quantity update, and its callback refreshes the cart only if the item has left the
 * validated list or its quantity is below one.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import app.cart3.CartItemUIModel as CartItemModel
import kotlinx.coroutines.CoroutineScope
import menu.CartAction
import cartaction.SuggestionItem

internal class ValidateItemLookupCoroutine(
    private val item: CartItemModel,
    private val model: CartViewModel,
    private val action: CartAction,
    private val hasRewards: Boolean,
    private val suggestion: SuggestionItem?,
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (item.requiresValidation) {
            CartViewModel.runItemValidation(
                item = item,
                model = model,
                suggestion = suggestion,
                hasRewards = hasRewards,
            )
        } else {
            // For example, an item still validated with quantity 2 causes no refresh, while one at
            // quantity 0 does.
            model.updateItemQuantity(
                item = item,
                hasRewards = hasRewards,
                callback = CartItemLookupCallback(
                    model = model,
                    item = item,
                ),
            )
        }
    }
}
