package locationmap

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.location.address.LocationViewModel
import app.ui.compose4.Divider
import com.google.maps.android.compose.CameraPositionState
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import runtime.inComposition

/**
 * The location map under the name the first commit's restart lambda (unnamed/MapComposeLambda) calls, in no file: the
 * running map (Divider.LocationMap, which keeps its own camera) of the places of [items], a marker's tap handed to
 * [onSelect].
 */
fun LocationMap(
    viewModel: LocationViewModel, cameraState: CameraPositionState, items: List<Any?>?, flag: Boolean, onSelect: (Any?) -> Unit,
    composer: Composer, changed: Int, defaults: Int
) = inComposition(composer) {
    Divider.LocationMap(
        viewModel.userCoordinates, items.orEmpty().filterIsInstance<LocationDetails>(), onSelect, viewModel,
        viewModel.currentLocationInfo.value, remember { SnackbarHostState() }
    )
}
