/*
 * Either clears the cart or runs a reward sync for the saved location. A logged-out user with
 * checkLocation set gets a cart quantity of zero. In every other case, the saved location's id and
 * its pickup or delivery type go into a RewardSyncCoroutine, together with the location ids and a
 * VisibilityToggle. That coroutine then runs on the reward use case's dispatcher.
 */
package app.cart7

import app.cart6.RewardSyncCoroutine
import app.location2.LocationUtils
import app.flow.ext.firstFlowValue
import app.constants.PreferenceKeys
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.withContext

internal class LocationCheckJob(
    private val viewModel: CartViewModel,
    private val checkLocation: Boolean,
    private val locationIds: List<Int>,
    private val enabled: Boolean,
) {

    suspend fun run() {
        // A missing or false login key counts as logged out.
        val isLoggedIn = viewModel.dataStore.data.firstFlowValue()[PreferenceKeys.isLoggedInKey] == true

        if (!isLoggedIn && checkLocation) {
            viewModel.changeCartQuantity(0)
        } else {
            val locationInfo = LocationUtils.readSavedLocation(viewModel.dataStore)
            val locId = locationInfo?.getLocationId()
            // No saved location, or one that is not pickup, falls back to DELIVERY.
            val serviceType = if (locationInfo?.isPickup() == true) {
                ServiceType.PICKUP
            } else {
                ServiceType.DELIVERY
            }

            val syncCoroutine = RewardSyncCoroutine(
                enabled,
                viewModel.rewardShufflingUseCase,
                locId,
                serviceType,
                locationIds,
                VisibilityToggle(viewModel, null, checkLocation),
            )
            withContext(viewModel.rewardShufflingUseCase.taskDispatcher) {
                syncCoroutine.run(this)
            }
        }
    }
}
