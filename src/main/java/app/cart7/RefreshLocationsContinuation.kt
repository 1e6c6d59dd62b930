/*
 * Reloads locations for the current cart and turns the outcome into the rewardSelection error
 * state. It reads one non-null cart snapshot. When hasPendingRefresh is set, it fetches
 * reward-discount prices, saves them and applies them to the cart data. It then awaits
 * loadLocationsContinuation in an async block in the receiver scope. On normal paths
 * pendingActionCount is decremented once, either at the empty-cart return or after the load.
 */
package app.cart7

import app.network3.DataWrapper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Refreshes cart prices when requested, loads the locations and publishes the resulting error state.
 * Retries once when unavailable items are reported and promo responses are present.
 */
private suspend fun CoroutineScope.refreshLocationsContinuation(
    vm: CartViewModel,
    attempt: Int,
) {
    // An empty cart skips the load but still balances the pending counter.
    val carts = vm.cartStateFlowAlias.collectFlow().filterNotNull().first()
    if (carts.isEmpty()) {
        vm.pendingActionCount.value = vm.pendingActionCount.value - 1
        return
    }
    var cartData = carts

    // The flag is cleared before fetching, so each time a retry sets it, it causes one price
    // refresh.
    if (vm.hasPendingRefresh) {
        vm.hasPendingRefresh = false
        val locationId = vm.currentLocation.value?.locationId
        val currentCarts = vm.cartStateFlowAlias.collectFlow().filterNotNull().first()
        val promoMap = vm.promoResponseMap
        val serviceType = if (vm.currentLocation.value?.isPickup == true) ServiceType.PICKUP else ServiceType.DELIVERY
        val fetchedPriceMap = vm.cartRepository.fetchRewardDiscounts(locationId, currentCarts, promoMap, serviceType)
        // isSyncing means an applied promo is reapplied if the load later fails without
        // unavailable items.
        if (vm.promoUiState.value.appliedPromoCode.isNotEmpty()) {
            vm.isSyncing = true
        }
        vm.cartRepository.saveItemPrices(fetchedPriceMap)
        cartData = app.flow.ext.applyPriceMap(cartData, fetchedPriceMap)
    }

    val deferred = async {
        loadLocationsContinuation(vm, cartData)
    }
    // The cast throws ClassCastException if the load returns anything other than a DataWrapper.
    val result = deferred.await() as DataWrapper<*>

    vm.refreshPromoInfo()
    // Decremented so that other actions still pending stay counted.
    vm.pendingActionCount.value = vm.pendingActionCount.value - 1
    val code = result.code
    val errorLiveData = vm.rewardSelection
    // Only a non-200 or null code together with a non-success status counts as an error. For
    // example, code 500 with SUCCESS status falls through to the success handling.
    if (code == null || code != 200) {
        if (result.status != ResultStatus.SUCCESS) {
            val isRewardApplied = vm.isRewardApplied
            val data = result.customErrorObject
            // Counts error entries that report a paused location: two such entries give 2, and a
            // null list gives 0.
            val pausedLocations = data?.let { items ->
                items.filter { item ->
                    item.data?.entityType == "location" && item.data?.errorType == "is_paused"
                }.size
            } ?: 0
            // Any paused location suppresses every further error branch.
            isRewardApplied.value = pausedLocations > 0
            if (!isRewardApplied.value) {
                val unavailableItems = vm.hasUnavailableItems(data)
                if (unavailableItems) {
                    errorLiveData.value = null
                    if (vm.promoResponseMap.isNotEmpty()) {
                        // Only attempt 0 retries, calling changeCartQuantity with count 1 and
                        // re-arming the price refresh. Attempt 1 or higher stops here.
                        if (attempt < 1) {
                            vm.hasPendingRefresh = true
                            vm.changeCartQuantity(count = attempt + 1)
                        }
                    }
                } else {
                    if (vm.isSyncing) {
                        errorLiveData.value = null
                        vm.isSyncing = false
                        if (vm.promoUiState.value.appliedPromoCode.isNotEmpty()) {
                            vm.applyPromoCode(vm.promoUiState.value.appliedPromoCode, null, null, null, false)
                        }
                    } else {
                        // isLocationPaused is true when any group entry reports invalid options.
                        errorLiveData.value = ErrorSnackBarData(
                            message = { result },
                            buttonText = { vm.getString(com.welriro.welriro.android.app.R.string.go_to_locations) },
                            isLocationPaused = data?.let { items ->
                                items.filter { item ->
                                    item.data?.entityType == "group" && item.data?.errorType == "invalid_options"
                                }.isNotEmpty()
                            } ?: false,
                        )
                    }
                }
            }
            return
        }
    }
    // Reached when the code is 200 or the status is SUCCESS. Each pending cart item is logged
    // once, then the list is emptied.
    errorLiveData.value = null
    vm.pendingCartItems?.forEach { item ->
        vm.logAddToCart(item, false)
    }
    vm.pendingCartItems?.clear()
}
