/*
 * Refreshes the recent items list. It shows cached items at once, then fetches fresh ones, stores
 * them in the cache, adds rewards for the current location and publishes the result. The view
 * model's recentItems list mirrors the cache before the fetch and the raw response items after it.
 */
package app.cart5

import app.model.RecentOrderUiModel
import app.network3.ResultStatus
import app.recent.RecentItemsCache
import app.ui.location.models.ServiceType
import app.util.CurrentLocationInfo
import app.constants.LoadState
import java.util.ArrayList

class RefreshAddressesAction(val f: MenuViewModel2) {
    suspend fun run() {
        // Show the cached items while the fresh list loads
        f.recentItems.clear()
        // Shown regardless of connectivity, so the offline path still displays the last cached
        // list.
        f.recentItems.addAll(RecentItemsCache.items)
        val mutableRecentsState = f.mutableRecentsState
        mutableRecentsState.value = RecentOrderUiModel(LoadState.DATA, RecentItemsCache.items as ArrayList<*>,12)

        if (!f.isInternetAvailable()) {
            f.onNoInternetCallback()
        } else {
            f.loadingLiveData.value = true
            val invoke = f.recentItemsUseCase.invoke()
            if (invoke.status == ResultStatus.SUCCESS) {
                // A null payload or item list empties the cache, so the next refresh starts from
                // an empty list.
                RecentItemsCache.items =
                    (invoke.data as RecentOrderUiModel?)?.items?.toMutableList() ?: ArrayList()
                f.loadingLiveData.value = false

                val mutableRecentsState = f.mutableRecentsState
                run {
                    val data = invoke.data as RecentOrderUiModel?
                    when{
                        // Published as a fallback model without items when the response has no
                        // data.
                        data == null -> {
                            RecentOrderUiModel(null,null,15)
                        }
                        else -> {
                            val b = data.items
                            val saved_fulfillment_id = (f.currentLocation.value as CurrentLocationInfo?)?.locationId
                            val currentLocation = f.currentLocation.value as CurrentLocationInfo?
                            val serviceType = if(currentLocation == null) ServiceType.DELIVERY else {
                                if (currentLocation.isPickup) ServiceType.PICKUP
                                else ServiceType.DELIVERY
                            }
                            val fetchRewards = f.menuHelper.fetchRewards(b,saved_fulfillment_id,serviceType)
                            RecentOrderUiModel.withItems(data, fetchRewards)
                        }
                    }
                }.let { mutableRecentsState.value = it }
                // Filled from the raw response items, not the reward-enriched ones published
                // above.
                f.recentItems.clear()
                f.recentItems.addAll(
                    (invoke.data as RecentOrderUiModel?)?.items?.toMutableList() ?: ArrayList()
                )
            } else {
                // This branch does not overwrite the cached list published earlier.
                f.loadingLiveData.value = false
                f.onServerError(invoke.message)
            }
        }
    }
}
