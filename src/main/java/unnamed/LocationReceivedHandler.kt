/*
 * Handles each new location fix by passing it to setState and to locationState. On the first fix
 * after pendingInitialLocation is set, it also clears the view model's selection and places and
 * fills in the address text.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates
import app.location.address.LocationViewModel

class LocationReceivedHandler(
    private val setState: (GeoLocationCoordinates) -> Unit,
    private val viewModel: LocationViewModel,
    private val context: Context,
    private val locationState: MutableState<GeoLocationCoordinates?>
) : (GeoLocationCoordinates) -> Unit {

    override fun invoke(location: GeoLocationCoordinates) {
        setState(location)
        locationState.value = location

        // Once only: reset selection and places, then look up the address text.
        if (viewModel.pendingInitialLocation) {
            // The flag is cleared before the lookup, so later fixes skip this block.
            viewModel.pendingInitialLocation = false
            viewModel.isLoading.value = true
            viewModel.selectedLocation.value = null
            viewModel.places.value = emptyList()
            viewModel.isLoading.value = true
            viewModel.clearPlaces()
            val address = viewModel.describeCurrentLocation(context)
            // A null address keeps the previous addressText.
            if (address != null) {
                viewModel.addressText.value = address
            }
        }
    }
}
