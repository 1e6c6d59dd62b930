/*
 * Reads the saved location from the view model's data store and starts a reward load for that
 * location, passing along the visible items given at construction and a reward-load callback.
 */
package app.checkout

import app.location2.LocationUtils
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.VisibleItem
import java.util.ArrayList

/**
 * Loads current location info and reloads the rewards for it
 */
class CurrentLocationLoader(
    private val viewModel: CheckoutViewModel,
    private val items: ArrayList<VisibleItem>
) {
    suspend fun load() {
        val info = LocationUtils.instance.readSavedLocation(viewModel.dataStore)
        // A missing saved location sends a null location id and selects DELIVERY, because only an
        // explicit pickup result selects PICKUP.
        viewModel.rewardShufflingUseCase.launchRewardLoad(
            locationId = info?.locationId,
            serviceType = if (info?.isPickup() == true) ServiceType.PICKUP else ServiceType.DELIVERY,
            items = items,
            callback = rewardLoadCallback()
        )
    }
}
