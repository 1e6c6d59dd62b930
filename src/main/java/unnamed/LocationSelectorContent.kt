/*
 * Passes the user's location, the places, the selection callback, the view model, the current
 * location details and the material snackbar host state straight to Divider.LocationMap, in the
 * order of its parameters and with no logic of its own.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import app.location.address.LocationViewModel
import app.ui.compose4.Divider
import androidx.compose.material.SnackbarHostState as SnackbarState

@Composable
fun LocationSelectorContent(
    location: GeoLocationCoordinates?,
    items: List<LocationDetails>,
    selectLocation: (LocationDetails) -> Unit,
    viewModel: LocationViewModel,
    currentLocationDetails: CurrentLocationInfo?,
    snackbarHostState: SnackbarState
) {
    Divider.LocationMap(
        location,
        items,
        selectLocation,
        viewModel,
        currentLocationDetails,
        snackbarHostState
    )
}
