/*
 * Loads the saved location into the menu view model, restores state from the bundle and calls the
 * callback with true. When no menu is loaded, it fetches the menu first. With no saved location it
 * returns without calling the callback.
 */
package app.cart5

import android.os.Bundle
import app.location2.LocationUtils
import com.welriro.welriro.android.app.util.CurrentLocationInfo

class LocationRequestHandler(
    private val viewModel: MenuViewModel,
    private val args: Bundle,
    private val callback: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        val currentLocation: CurrentLocationInfo = LocationUtils.readSavedLocation(viewModel.dataStore) ?: return
        viewModel.onLocationSelected(currentLocation)
        viewModel.menuData?.let {
            viewModel.restoreFromBundle(args)
            callback(true)
        } ?: viewModel.fetchMenu {
            viewModel.restoreFromBundle(args)
            callback(true)
        }
    }
}
