/*
 * Moves the add-item step onto model.dispatcher. withContext suspends the caller until
 * ValidateItemAddCoroutine, and any children it starts, have finished, then resumes in the
 * caller's own context.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import app.cart3.CartItemUIModel as CartItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import menu.CartAction
import cartaction.SuggestionItem

internal class ValidateItemAddLaunchCoroutine(
    private val model: CartViewModel,
    private val item: CartItemModel,
    private val action: CartAction,
    private val hasRewards: Boolean,
    private val suggestion: SuggestionItem?,
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The scope that withContext creates, not the caller's scope, becomes the receiver handed
        // to the inner block.
        withContext(
            model.dispatcher,
            ValidateItemAddCoroutine(
                item = item,
                model = model,
                action = action,
                hasRewards = hasRewards,
                suggestion = suggestion,
            ),
        )
    }
}
