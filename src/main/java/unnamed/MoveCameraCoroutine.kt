/*
 * Moves the map camera to one place's coordinates and is run from MarkerClickHandler inside a
 * coroutine.
 */
package unnamed

import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.android.gms.maps.CameraUpdateFactory as Divider

/** Animates the camera to the chosen location. */
class MoveCameraCoroutine(
    private val cameraState: CameraPositionState,
    private val details: LocationDetails
) {
    /**
     * Suspends until the animation ends; newLatLng changes only the target, so zoom, tilt and
     * bearing stay as they were.
     */
    suspend fun run() {
        cameraState.animate(
            Divider.newLatLng(LatLng(details.lat, details.lng)),
            durationMs = Int.MAX_VALUE
        )
    }
}
