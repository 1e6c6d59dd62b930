/*
 * Handles a tap on one place's marker. It reports the place, dismisses any snackbar, makes the
 * place the selection, clears the address text, hides the save button and animates the camera to
 * the place.
 */
package unnamed

import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.location.address.LocationViewModel
import androidx.compose.material.SnackbarHostState as SnackbarState

class MarkerClickHandler(
    private val onMarkerClick: (LocationDetails) -> Unit,
    private val details: LocationDetails,
    private val snackbarHostState: SnackbarState,
    private val viewModel: LocationViewModel,
    private val composeScope: CoroutineScope,
    private val cameraState: CameraPositionState
) : (Marker) -> Boolean {

    override fun invoke(marker: Marker): Boolean {
        onMarkerClick(details)
        snackbarHostState.currentSnackbarData?.dismiss()
        viewModel.selectedLocation.value = details
        viewModel.addressText.value = ""
        viewModel.showSaveButton.value = false
        // The animation is launched in composeScope, so the click returns at once while the camera
        // moves.
        composeScope.launch {
            MoveCameraCoroutine(cameraState, details).run()
        }
        // Returning false lets the map also run its default marker-click behaviour.
        return false
    }
}
