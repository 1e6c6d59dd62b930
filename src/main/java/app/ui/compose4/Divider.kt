package app.ui.compose4

import android.content.pm.PackageManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.constants.LocationPermissions
import app.location.address.LocationViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import unnamed.CameraStateFactory
import unnamed.MapContentLambda

/**
 * The location screen's map: the restaurants' markers over the served Google map, the camera
 * fitted to them and to the user's position.
 */
object Divider {

    /** A plain divider line, as the lowered content lambdas call it: with their composer and flags. */
    operator fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) =
        runtime.inComposition(composer) { androidx.compose.material.Divider() }

    /** The map of [items], with the user's [location]; a marker's click selects its place. */
    @Composable
    fun LocationMap(
        location: GeoLocationCoordinates?,
        items: List<LocationDetails>,
        selectLocation: (LocationDetails) -> Unit,
        viewModel: LocationViewModel,
        currentLocationDetails: CurrentLocationInfo?,
        snackbarHostState: SnackbarHostState
    ) {
        val context = LocalContext.current
        val cameraState = rememberSaveable(saver = CameraPositionState.Saver, init = CameraStateFactory())
        val composeScope = rememberCoroutineScope()
        // Fitting the camera to the places runs on the first composition of each list only.
        var initialLoad by remember(items) { mutableStateOf(items.isNotEmpty()) }
        val boundsBuilder = LatLngBounds.builder()
        items.forEach { boundsBuilder.include(LatLng(it.lat, it.lng)) }
        GoogleMap(Modifier.fillMaxWidth().height(240.dp), cameraPositionState = cameraState) {
            MapContentLambda(
                initialLoad, context, cameraState, boundsBuilder, snackbarHostState, location, items,
                viewModel, currentLocationDetails, selectLocation, composeScope
            )
            SideEffect { initialLoad = false }
        }
    }

    /** The bounds that hold the user's [location] and every place of [items]. */
    fun buildBounds(location: GeoLocationCoordinates, items: List<LocationDetails>): LatLngBounds {
        val builder = LatLngBounds.builder().include(LatLng(location.lat, location.lng))
        items.forEach { builder.include(LatLng(it.lat, it.lng)) }
        return builder.build()
    }

    /**
     * Tells [onCameraResult] whether either location permission is granted, once for each list of
     * places while the first camera position is pending.
     */
    @Composable
    fun MapCameraEffect(
        viewModel: LocationViewModel,
        cameraState: CameraPositionState,
        items: List<LocationDetails>,
        onCameraResult: (Boolean) -> Unit
    ) {
        val context = LocalContext.current
        LaunchedEffect(items, cameraState) {
            if (viewModel.awaitingInitialCamera) {
                onCameraResult(LocationPermissions.permissions.any {
                    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                })
            }
        }
    }
}
