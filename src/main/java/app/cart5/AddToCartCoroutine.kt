/*
 * Applies a cart quantity change for a recent-order item. INCREASE fetches menu items on the view
 * model's IO dispatcher, while DECREASE sends nothing and counts as success. On failure the
 * quantity is rolled back after handling a paused location, calling updateCartItem or showing an
 * error dialog. On success an analytics event is logged, a snackbar is posted and the rewards step
 * is launched without being awaited.
 */
package app.cart5

import androidx.lifecycle.viewModelScope
import app.cart3.CartItemUIModel
import app.model.RecentItemSnackBarData as RecentItemSnackbarData
import app.model.RecentOrderItemUiModel
import app.network3.ResultStatus
import api.model.ServerErrorMessage
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import menu.CartUpdateType

internal suspend fun addToCartCoroutine(
    updateType: CartUpdateType,
    viewModel: MenuViewModel2,
    item: CartItemUIModel,
    recentItem: RecentOrderItemUiModel?,
    isFixedItem: Boolean
) {
    var message = ""
    val success: Boolean
    val isPaused: Boolean
    val result = when (updateType) {
        CartUpdateType.INCREASE -> withContext(viewModel.ioDispatcher) {
            loadItemsCoroutine(viewModel, item)
        }
        CartUpdateType.DECREASE -> null
    }

    if (result != null) {
        message = result.message
        // Paused means some response entry has placement "location" and message "is_paused"; a
        // null listData compares as null, so == true yields false.
        isPaused = result.listData?.any { entry ->
            entry.meta?.placement == "location" && entry.meta?.message == "is_paused"
        } == true
        // Either test is enough, so a response with code 200 but another status still counts as
        // success.
        success = (result.code == 200) || (result.status == ResultStatus.SUCCESS)
    } else {
        success = true
        isPaused = false
    }

    // Cleared before branching, so loading ends on both the failure and the success path.
    viewModel.loadingLiveData.value = false
    val errorDialogState = viewModel.errorDialogState
    if (!success) {
        if (isPaused) {
            viewModel.isFetching.value = true
        } else {
            // An entry with message "unavailable" but a null placement or target does not count;
            // when one is found, only the rollback below runs.
            val unavailable = result?.listData?.firstOrNull { entry ->
                entry.meta?.message == "unavailable" &&
                        entry.meta?.placement != null &&
                        entry.meta?.target != null
            }
            if (unavailable == null) {
                viewModel.recentItemSnackbar.value = null
                val menuItems = viewModel.menuItems
                if (menuItems.isNotEmpty()) {
                    val quantity = item.menuItemQty
                    quantity.value = when (updateType) {
                        CartUpdateType.INCREASE -> quantity.value + 1
                        CartUpdateType.DECREASE -> quantity.value - 1
                    }
                    viewModel.updateCartItem(item, updateType, recentItem, true)
                } else {
                    menuItems.clear()
                    // The dialog reads the message lazily, and its action calls updateCartItem
                    // with false.
                    errorDialogState.value = ServerErrorMessage(
                        { message },
                        { viewModel.updateCartItem(item, updateType, recentItem, false) },
                        false
                    )
                }
            }
        }
        // Reached on every failure path: INCREASE subtracts one and DECREASE adds one. For
        // INCREASE at quantity 3, the non-empty branch above makes it 4 and this returns it to 3;
        // other branches end at 2.
        val quantity = item.menuItemQty
        quantity.value = when (updateType) {
            CartUpdateType.INCREASE -> quantity.value - 1
            CartUpdateType.DECREASE -> quantity.value + 1
        }
        return
    }

    Firebase.analytics.logEvent("add_to_cart") {
        param(
            "item_location_id",
            viewModel.currentLocation.value?.locationId?.toString() ?: ""
        )
        param(FirebaseAnalytics.Param.ITEM_ID, item.menuItemId)
        param(FirebaseAnalytics.Param.ITEM_NAME, item.menuItemName)
        param(FirebaseAnalytics.Param.PRICE, item.menuItemPrice.toString())
        param(FirebaseAnalytics.Param.QUANTITY, item.menuItemQty.value.toString())
        param("source", "Recent Items")
    }

    errorDialogState.value = null
    recentItem?.isFavorite?.value = true
    // The favorite flag stays true for at least 300 ms before the snackbar is posted and the flag
    // is cleared.
    delay(300L)
    if (recentItem != null) {
        viewModel.recentItemSnackbar.value = RecentItemSnackbarData(
            recentItem,
            NavigationCallback(viewModel, recentItem, item, 0)
        )
    }
    recentItem?.isFavorite?.value = false

    // The cart-updated event fires once, then the flag is reset so later adds skip it.
    if (viewModel.isInitialised) {
        viewModel.cartUpdatedEvent.value = true
        viewModel.isInitialised = false
    }
    viewModel.viewModelScope.launch {
        applyRewardsContinuation(
            viewModel,
            item,
            isFixedItem
        )
    }
}
