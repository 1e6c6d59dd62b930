/*
 * Per-item add step that runs inside a coroutine. Items flagged requiresValidation go through the
 * view model's full validation. Other items get only a quantity update, and the cart refreshes
 * once that update completes. ValidateItemAddLaunchCoroutine runs this step on the model's
 * dispatcher.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import app.cart3.CartItemUIModel as CartItemModel
import kotlinx.coroutines.CoroutineScope
import menu.CartAction
import cartaction.SuggestionItem

internal class ValidateItemAddCoroutine(
    private val item: CartItemModel,
    private val model: CartViewModel,
    private val action: CartAction,
    private val suggestion: SuggestionItem?,
    private val hasRewards: Boolean,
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
            // CartQuantityCallback ignores the new quantity and refreshes the cart, showing the
            // loader only for ADD, so other actions refresh without it.
            model.updateItemQuantity(
                item = item,
                hasRewards = hasRewards,
                callback = CartQuantityCallback(
                    model = model,
                    action = action,
                ),
            )
        }
    }
}
