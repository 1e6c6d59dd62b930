/*
 * Builds a new CameraPositionState on every call, centred on MapLocations.defaultCenter at zoom 5
 * with no tilt and no bearing.
 */
package unnamed

import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import app.constants.MapLocations

class CameraStateFactory : () -> CameraPositionState {

    override fun invoke() = CameraPositionState()
        .apply { position = CameraPosition(MapLocations.defaultCenter, 5f, 0f, 0f) }
}
