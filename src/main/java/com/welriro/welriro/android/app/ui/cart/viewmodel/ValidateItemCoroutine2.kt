/*
 * Finishes a quantity change that has already been applied to the item. Only an add is sent for
 * validation, on the view model's dispatcher; any other action is treated as successful. A failure
 * flags a paused location or offers a retry dialog, then reverts the quantity. A success clears
 * the dialog and starts a follow-up coroutine: a lookup for non-local items, or an add for local
 * ones.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.cart3.CartItemUIModel as CartItemModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.LogUtil
import f9.PromoDialogState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import n8.ItemStatusEntry
import menu.CartAction
import cartaction.SuggestionItem

class ValidateItemCoroutine2(private val item: CartItemModel,
                             private val model: CartViewModel,
                             private val action: CartAction,
                             private val suggestion: SuggestionItem?,
                             private val flag: Boolean) {
    suspend fun validate() {
        var proceed = true
        var errorText: String? = null
        // Stays empty for non-add actions, so only validation can fill these values.
        var entries: List<ItemStatusEntry>? = emptyList()
        var locationPaused = false
        if (action == CartAction.ADD) {
            val response = withContext(model.dispatcher) {
                val list = model.buildItemList(item)
                model.validateRequest(list)
            }
            errorText = response.errorMessage
            entries = response.entries
            // Paused only when some entry's field has key "location" and value "is_paused"; null
            // entries count as not paused.
            locationPaused = entries?.any { it.field()?.key()?.equals("location") == true && it.field()?.value()?.equals("is_paused") == true } ?: false
            val resultCode = response.statusCode
            // Either check is enough, e.g. status 500 with result code 1 still proceeds.
            proceed = (resultCode == 200) || response.resultCode == 1
        }
        // Decremented on every path, including non-add actions and failures, before any early
        // return.
        model.pendingRequests.value = model.pendingRequests.value - 1
        if (!proceed) {
            if (locationPaused) {
                model.isLocationPaused.value = true
            } else if (!model.isInvalidList(entries)) {
                LogUtil.d("-@-", entries.toString())
                // Offer a retry that reapplies the quantity change
                model.dialogState.value = PromoDialogState(@Composable {
                    val message = errorText
                    if (message.isNullOrEmpty()) stringResource(R.string.cart_error_unable_to_update_cart) else message
                }, {
                    // Retry first re-applies the change that the rollback undid, because
                    // applyQuantityChange expects the quantity to be changed already.
                    item.quantity.value = if (action == CartAction.ADD) item.quantity.value + 1 else item.quantity.value - 1
                    model.applyQuantityChange(item,
                        action,
                        suggestion)
                }, false)
            }
            // Undo the quantity change that was applied before validation
            item.quantity.value = if (action == CartAction.ADD) item.quantity.value - 1 else item.quantity.value + 1
            return
        }
        if (action == CartAction.ADD) {
            model.setItemAdded(item, true)
        }
        model.dialogState.value = null
        // The follow-up runs in its own coroutine, so validate returns without waiting for it.
        if (!item.isLocal) {
            model.viewModelScope.launch {
                ValidateItemLookupLaunchCoroutine(model, item, action, flag, suggestion).invoke(this)
            }
        } else {
            suggestion?.loading?.value = true
            // Keeps the suggestion's loading flag visible for 300 ms before it is marked selected.
            delay(300)
            suggestion?.let {
                // Marks the view model's suggestion with the same id as selected.
                model.suggestions.value.find { it.id == suggestion.id }?.selected = true
            }
            suggestion?.loading?.value = false
            model.viewModelScope.launch {
                ValidateItemAddLaunchCoroutine(model, item, action, flag, suggestion).invoke(this)

            }
        }
    }

}
