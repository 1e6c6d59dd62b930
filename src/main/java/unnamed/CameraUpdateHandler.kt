/*
 * Settles the map's first camera position once places are available. Invoked with a Boolean, it
 * clears the view model's awaitingInitialCamera flag. When that Boolean is false and a location is
 * known, it also zooms onto the location and shows the save button. Nothing happens while items is
 * empty or the flag is already cleared.
 */
package unnamed

import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import app.location.address.LocationViewModel
import com.google.android.gms.maps.CameraUpdateFactory as Divider

class CameraUpdateHandler(
    private val items: List<LocationDetails>,
    private val viewModel: LocationViewModel,
    private val currentLocationDetails: CurrentLocationInfo?,
    private val location: GeoLocationCoordinates?,
    private val cameraState: CameraPositionState
) : (Boolean) -> Unit {

    override fun invoke(permissionGranted: Boolean) {
        if (items.isNotEmpty() && viewModel.awaitingInitialCamera) {
            if (currentLocationDetails != null) {
                viewModel.awaitingInitialCamera = false
            }
            when {
                // Example: false with a location (lat, lng) moves the camera to that point at zoom
                // 16; true with a location only clears the flag; a null location changes nothing
                // here.
                !permissionGranted && location != null -> {
                    viewModel.awaitingInitialCamera = false
                    val target = LatLng(location.lat, location.lng)
                    val update = Divider.newLatLngZoom(target, 16f)
                    cameraState.move(update)
                    viewModel.showSaveButton.value = true
                }
                permissionGranted && location != null -> {
                    viewModel.awaitingInitialCamera = false
                }
            }
        }
    }
}
