package app.cart5

import app.location2.LocationUtils

internal suspend fun locationLoadCoroutine(
    viewModel: LocationViewModel,
) {
    viewModel.currentLocation = LocationUtils.readSavedLocation(viewModel.dataStore)
    // The saved location's own pickup flag; null when no location is saved.
    viewModel.isPickup =
        viewModel.currentLocation?.isPickup
}
