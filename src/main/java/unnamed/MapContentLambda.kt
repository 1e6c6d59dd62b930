/*
 * Draws the location map's markers and steers its camera on each recomposition. On first load
 * without location permission, it fits the camera to boundsBuilder. While the view model awaits an
 * initial camera, it either selects the place named by currentLocationDetails or fits the user's
 * location and all places into view. A blue marker shows the user, and each place gets a green
 * marker, or a yellow one when selected, with a MarkerClickHandler. CameraUpdateHandler goes to
 * Divider.MapCameraEffect, and the LocationViewModel's selection and flags are the state these
 * pieces share.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.GeoCoordinates
import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.welriro.welriro.android.app.util.isAccessibilityEnabled
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberMarkerState
import app.constants.LocationPermissions
import androidx.appcompat.content.res.AppCompatResources as DrawableLoader
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.CoroutineScope
import app.location.address.LocationViewModel
import com.google.android.gms.maps.model.BitmapDescriptorFactory as MarkerIcons
import androidx.core.content.ContextCompat as PermissionCheck
import app.ui.compose4.Divider
import androidx.compose.material.SnackbarHostState as SnackbarState
import app.dimens.AppTheme

@Composable
fun MapContentLambda(
    initialLoad: Boolean,
    context: Context,
    cameraState: CameraPositionState,
    boundsBuilder: LatLngBounds.Builder,
    snackbarHostState: SnackbarState,
    location: GeoLocationCoordinates?,
    items: List<LocationDetails>,
    viewModel: LocationViewModel,
    currentLocationDetails: CurrentLocationInfo?,
    onMarkerClick: (LocationDetails) -> Unit,
    composeScope: CoroutineScope
) {

    // First load: without location permission, fit the map to the collected bounds.
    if (initialLoad) {
        // Ends true at the first granted entry among the first two in
        // LocationPermissions.permissions; only when both are denied is the camera fitted to the
        // bounds.
        var granted = false
        for (idx in 0 until 2) {
            granted = PermissionCheck.checkSelfPermission(
                context,
                LocationPermissions.permissions[idx]
            ) == PackageManager.PERMISSION_GRANTED
            if (granted) break
        }
        if (!granted) {
            // LatLngBounds.Builder.build throws IllegalStateException if no point was included, so
            // the builder must hold at least one point when initialLoad is true and permission is
            // denied.
            cameraState.move(
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    0
                )
            )
        }
    }

    // A camera move the user started by gesture dismisses any snackbar on screen.
    if (cameraState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
        snackbarHostState.currentSnackbarData?.dismiss()
    }

    // Keep references to the loaded bitmap descriptors.
    val blueMarkerDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_map_marker_blue)
    val blueMarkerBitmap: Bitmap? = blueMarkerDrawable?.let { it.toBitmap() }
    val blueBitmapDescriptor = blueMarkerBitmap?.let {
        MarkerIcons.fromBitmap(it)
    }

    val greenMarkerDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_map_marker_green)
    val greenMarkerBitmap: Bitmap? = greenMarkerDrawable?.let { it.toBitmap() }
    val greenBitmapDescriptor = greenMarkerBitmap?.let {
        MarkerIcons.fromBitmap(it)
    }

    val yellowMarkerDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_map_marker_yellow)
    val yellowMarkerBitmap: Bitmap? = yellowMarkerDrawable?.let { it.toBitmap() }
    val yellowBitmapDescriptor = yellowMarkerBitmap?.let {
        MarkerIcons.fromBitmap(it)
    }


    // Show a simple blue marker for the user's current location
    location?.let { loc ->
        val userLatLng = LatLng(loc.lat, loc.lng)
        // The state is kept across recompositions; its position follows the latest location.
        val userMarkerState = rememberMarkerState(position = userLatLng)
        userMarkerState.position = userLatLng

        Marker(
            state = userMarkerState,
            icon = blueBitmapDescriptor,
            title = ""
        )
    }


    // This composable never clears awaitingInitialCamera, so this block repeats on each
    // recomposition until the flag is cleared, which CameraUpdateHandler does.
    if (items.isNotEmpty() && viewModel.awaitingInitialCamera) {
        if (currentLocationDetails != null) {
            // Select the place that matches the reported current location.
            viewModel.selectedCoordinates.value = GeoCoordinates(
                currentLocationDetails.lat,
                currentLocationDetails.lng
            )
            // If no place's internalId equals locationId, the selection becomes null.
            viewModel.selectedLocation.value = items.firstOrNull { it.internalId == currentLocationDetails.locationId }
        } else if (location != null) {
            // Fit the camera to the user's location and the known places.
            val bounds = Divider.buildBounds(location, items)
            // The bounds padding is converted to pixels with the current density and truncated by
            // toInt, so 16.75 px becomes 16.
            val padding = with(LocalDensity.current) {
                AppTheme.dimens().boundsPadding.toPx()
            }
            cameraState.move(CameraUpdateFactory.newLatLngBounds(bounds, padding.toInt()))
        }
    }


    // Show marker for each location
    items.forEach { place ->
        val markerState = rememberMarkerState(position = LatLng(place.lat, place.lng))
        // rememberMarkerState is keyed by its call position in this loop, so reassigning position
        // keeps each marker on its own place when the list changes order or length.
        markerState.position = LatLng(place.lat, place.lng)

        Marker(
            state = markerState,
            icon = if (place.id == viewModel.selectedLocation.value?.id) {
                yellowBitmapDescriptor
            } else {
                greenBitmapDescriptor
            },
            tag = place,
            title = if (isAccessibilityEnabled(context)) place.name else "",
            onClick = MarkerClickHandler(
                onMarkerClick=onMarkerClick,
                details=place,
                snackbarHostState=snackbarHostState,
                viewModel=viewModel,
                composeScope=composeScope,
                cameraState=cameraState
            )
        )
    }

    // While needsMarkerRefresh is set, every recomposition sets the address loading state back to
    // false.
    if(viewModel.needsMarkerRefresh){
        viewModel.setAddressLoading(false)
    }

    // CameraUpdateHandler receives the same items, location and current location details used
    // above, so its Boolean result finishes the same initial camera step.
    Divider.MapCameraEffect(
        viewModel,
        cameraState,
        items,
        onCameraResult = CameraUpdateHandler(
            items = items,
            viewModel=viewModel,
            currentLocationDetails=currentLocationDetails,
            location = location,
            cameraState = cameraState
        )
    )

}
