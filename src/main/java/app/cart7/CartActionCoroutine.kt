/*
 * Finishes a cart action whose quantity change was already shown to the user. For ADD, it runs the
 * OptionsViewModel call on taskDispatcher and reads the message, error list and status from the
 * DataWrapper result. Other actions skip the request and count as successful. It then lowers
 * pendingActionCount and either rolls back the quantity on failure or launches a sync in
 * viewModelScope on success. Items added from CYM first play a 300 ms card animation.
 */
package app.cart7

import androidx.lifecycle.viewModelScope
import api.model.ServerErrorMessage
import app.cart3.CartItemUIModel
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.util.LogUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import menu.CartAction
import menu.MenuItemUIModel

suspend fun CartViewModel.runCartActionCoroutine(
    cartAction: CartAction,
    menuItem: MenuItemUIModel?,
    cartItemUIModel: CartItemUIModel,
    optionsUpdated: Boolean
) {
    var showServerErrorText: String? = null
    var customError: List<ServerErrorMessage>? = emptyList()
    // Starts true so that actions other than ADD fall straight into the success branch.
    var isSuccess = true
    var isRewardCallRequired = false
    if (cartAction == CartAction.ADD) {
        val createCartResponse = withContext(taskDispatcher) {
            // The result is cast to DataWrapper, so any other return type throws
            // ClassCastException here.
            OptionsViewModel(
                this@runCartActionCoroutine, cartItemUIModel
            )
        } as DataWrapper<*>
        showServerErrorText = createCartResponse.message
        customError = createCartResponse.customErrorObject
        // This is true only when some error has entityType "location" and errorType "is_paused". A
        // null list yields null, and the == true check turns that into false.
        isRewardCallRequired = customError?.any { serverErrorMessage ->
            serverErrorMessage.data?.entityType == "location" && serverErrorMessage.data.errorType == "is_paused"
        } == true
        // Either an HTTP 200 code or a SUCCESS status is enough to count as success.
        isSuccess =
            createCartResponse.code == 200 || createCartResponse.status == ResultStatus.SUCCESS
    }
    pendingActionCount.value -= 1
    if (!isSuccess) {
        // A paused location sets isRewardApplied and shows no dialog. The dialog appears only when
        // hasUnavailableItems returns false.
        if (isRewardCallRequired) isRewardApplied.value = true else if (!hasUnavailableItems(
                customError
            )
        ) {
            LogUtil.d("-@-", customError.toString())
            // showDialog clears the local error text. Dismissing the dialog hands this view model
            // and the action to the menu item's scheduleAtCb.
            rewardSelection.value = DialogState(
                showDialog = { showServerErrorText = null }, onDismissRequest = {
                    menuItem?.scheduleAtCb?.invoke(cartItemUIModel, this, cartAction, menuItem)
                }, false)
        }
        // Undo the optimistic quantity change
        cartItemUIModel.menuItemQty.let { cartItemMenuQty ->
            cartItemMenuQty.value =
                if (cartAction == CartAction.ADD) cartItemMenuQty.value - 1 else cartItemMenuQty.value + 1
        }
    } else {
        if (cartAction == CartAction.ADD) {
            logAddToCart(cartItemUIModel, true)
        }
        // Clears any dialog state left from an earlier failure.
        rewardSelection.value = null
        if (!cartItemUIModel.isAddedToCartFromCYM) {
            // Launching in viewModelScope lets the sync run without holding up this suspend call.
            viewModelScope.launch {
                StartSyncJob(
                    cartAction, menuItem, cartItemUIModel, this@runCartActionCoroutine, optionsUpdated
                )
            }
        } else {
            // Trigger the animation
            menuItem?._animateCard?.value = true
            // Wait for the animation to finish
            delayCoroutine(duration = 300L)
            if (menuItem != null) {
                // find takes the first entry with the menu item's id. If none matches, nothing is
                // marked.
                val originalCartItem = cartItemStates.value.find { it.id == menuItem.id }
                originalCartItem?.isAddedToCartFromCYM = true
            }
            // Reset the animation state
            menuItem?._animateCard?.value = false
            viewModelScope.launch {
                LaunchSyncStep(
                    cartAction, menuItem, cartItemUIModel, this@runCartActionCoroutine, optionsUpdated
                )
            }
        }
    }

}
