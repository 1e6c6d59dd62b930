/*
 * Validates or updates one item. Items that need no validation get a plain quantity update that
 * refreshes the cart. Other items run validation in a child coroutine and then flush any queued
 * pending items.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import app.cart3.CartItemUIModel as CartItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.CartAction
import cartaction.SuggestionItem

internal class ValidateItemLaunchCoroutine(
    private val model: CartViewModel,
    private val item: CartItemModel,
    private val action: CartAction,
    private val suggestion: SuggestionItem?,
    private val hasRewards: Boolean,
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (!item.requiresValidation) {
            model.updateItemQuantity(
                item = item,
                hasRewards = hasRewards,
                callback = ValidateItemQuantityCallback(model = model),
            )
        } else {
            // join holds back the pending-items check below until validation has finished, so the
            // check does not race the launched child.
            scope.launch(
                block = ValidateItemRetryCoroutine(
                    item = item,
                    model = model,
                    action = action,
                    hasRewards = hasRewards,
                    suggestion = suggestion,
                ),
            ).join()

            // Pending items are read only after validation, so the check sees the list as it
            // stands once validation has run.
            if (model.pendingItems.isNotEmpty()) {
                CartViewModel.processPendingItems(model, model.pendingItems)
            }
        }
    }
}
