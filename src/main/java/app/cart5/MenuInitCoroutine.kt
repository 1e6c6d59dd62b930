package app.cart5

import app.location2.LocationUtils

/** The menu view model's start: the saved location and its cached menu. */
class MenuInitCoroutine(
    private val viewModel: MenuViewModel
) {
    suspend operator fun invoke() {
        // With no saved location the menu stays empty until one is chosen.
        val location = LocationUtils.readSavedLocation(viewModel.dataStore) ?: return
        viewModel.onLocationSelected(location)
    }
}
