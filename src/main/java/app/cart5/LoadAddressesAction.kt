/*
 * Loads recent orders, attaches live cart total and count flows, adds rewards for the current
 * location and publishes the result to the recent orders state. A missing connection or a failed
 * request goes to the view model callbacks instead.
 */
package app.cart5

import androidx.lifecycle.viewModelScope
import app.model.RecentOrderUiModel
import app.network3.ResultStatus
import app.util.CurrentLocationInfo
import app.util.toStateFlow
import app.ui.location.models.ServiceType

    class LoadAddressesAction(val f: MenuViewModel2) {
        suspend fun run() {
            // Without internet, nothing is loaded and the loading flag is left untouched.
            if (!f.isInternetAvailable()) {
                f.onNoInternetCallback()
            } else {
                f.loadingLiveData.value = true
                val observeCart = f.cartUseCase.observeCart()
                val invoke = f.recentsFreeSimpleItemUseCase.invoke(RecentOrderApiRequest())
                if (invoke.status == ResultStatus.SUCCESS) {
                    val data = invoke.data as RecentOrderUiModel?
                    data?.cartSummary = toStateFlow(CartTotalFlow(observeCart, f, 0), f.viewModelScope, 0.0)
                    data?.totalQty = toStateFlow(CartCountFlow(observeCart, f, 0), f.viewModelScope, 0)

                    f.loadingLiveData.value = false
                    val recentOrdersState = f.mutableRecentOrdersState
                    // A null payload still publishes a fallback model with no state or items.
                    if(data == null){
                        RecentOrderUiModel(null,null,15)
                    }else {
                        val b = data.items
                        val saved_fulfillment_id = (f.currentLocation.value as CurrentLocationInfo?)?.locationId
                        val currentLocation = f.currentLocation.value as CurrentLocationInfo?
                        val type = if (currentLocation == null) ServiceType.DELIVERY else {
                            if (currentLocation.isPickup) ServiceType.PICKUP else ServiceType.DELIVERY
                        }
                        val fetchRewards = f.menuHelper.fetchRewards(b, saved_fulfillment_id, type)
                        RecentOrderUiModel.withItems(data, fetchRewards)
                    }.let { recentOrdersState.value = it }
                } else {
                    f.loadingLiveData.value = false
                    f.onServerError(invoke.message)
                }
            }
        }
    }
