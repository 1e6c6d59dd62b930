/*
 * Child coroutine body that ValidateItemLaunchCoroutine launches for items needing validation. It
 * only calls runItemValidation with the item, suggestion and reward flag, and the launcher joins
 * it before handling pending items.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import app.cart3.CartItemUIModel as CartItemModel
import kotlinx.coroutines.CoroutineScope
import menu.CartAction
import cartaction.SuggestionItem

internal class ValidateItemRetryCoroutine(
    private val item: CartItemModel,
    private val model: CartViewModel,
    private val action: CartAction,
    private val hasRewards: Boolean,
    private val suggestion: SuggestionItem?,
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        CartViewModel.runItemValidation(
            item = item,
            model = model,
            suggestion = suggestion,
            hasRewards = hasRewards,
        )
    }
}
