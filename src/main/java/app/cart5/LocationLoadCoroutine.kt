package app.cart5

import app.constants.PreferenceKeys
import app.location2.LocationUtils
import kotlinx.coroutines.flow.first

internal suspend fun locationLoadCoroutine(
    viewModel: LocationViewModel,
) {
    viewModel.currentLocation = LocationUtils.readSavedLocation(viewModel.dataStore)
    // Only a stored false means pickup. A missing key gives false.
    viewModel.isPickup =
        viewModel.dataStore.data.first()[PreferenceKeys.useStripeGuestKey] == false
}
