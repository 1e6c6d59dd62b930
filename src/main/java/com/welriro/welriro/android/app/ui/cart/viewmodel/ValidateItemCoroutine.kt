/*
 * Runs the validate-item step on model.dispatcher and waits for it. withContext passes its own
 * scope into ValidateItemLaunchCoroutine, so the child that step launches belongs to this scope
 * and finishes before this call returns.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import app.cart3.CartItemUIModel as CartItemModel
import kotlinx.coroutines.withContext
import menu.CartAction
import cartaction.SuggestionItem
import kotlinx.coroutines.CoroutineScope

internal class ValidateItemCoroutine(
    private val model: CartViewModel,
    private val item: CartItemModel,
    private val hasRewards: Boolean,
    private val action: CartAction,
    private val suggestion: SuggestionItem?,
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(
            model.dispatcher,
            ValidateItemLaunchCoroutine(
                model = model,
                item = item,
                action = action,
                suggestion = suggestion,
                hasRewards = hasRewards,
            ),
        )
    }
}
