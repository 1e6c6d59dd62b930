package app.ui.lambdas2

import address.LocationSemanticsLabeler
import address.MarkerLambda
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.location2.LocationUtils.openInMaps
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.welriro.welriro.android.app.ui.location.fragments.LocationDetailsFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType

/**
 * The content of the location details screen, which the LocationDetailsFragment body
 * (app/checkout/compose/ScreenLambda, its last branch) hands the fragment's frame: no file holds it,
 * so it is written from that call. The back arrow is [backIcon] (ComposeBlockLambda), the phone
 * number calls [onCall] with the number (ActionLambda2 kind 11, the call to the restaurant), the
 * header carries the store-details label (LocationSemanticsLabeler) and the map the restaurant's
 * marker (MarkerLambda).
 */
class LocationScreenContent(
    @JvmField val fragment: LocationDetailsFragment,
    @JvmField val onCall: (String) -> Any?,
    @JvmField val backIcon: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        runtime.inComposition(composer) { LocationDetailsContent(fragment, onCall, backIcon) }
    }
}

/** One restaurant: its address, phone, pickup hours by day, its place on the map and a way to open it in Maps. */
@Composable
private fun LocationDetailsContent(
    fragment: LocationDetailsFragment,
    onCall: (String) -> Any?,
    backIcon: (Composer, Int) -> Unit,
) {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)) {
        IconButton(onClick = { fragment.onBackClicked() }) { backIcon(currentComposer, 0) }
        val details = fragment.locationDetails ?: return@Column
        Text(
            details.name,
            Modifier.semantics(false, LocationSemanticsLabeler(context, 1)),
            style = MaterialTheme.typography.h6
        )
        Text(details.address1)
        Text("${details.city}, ${details.state} ${details.zip}")
        if (details.phone.isNotEmpty()) {
            Text(details.phone, Modifier.clickable { onCall(details.phone) }, color = MaterialTheme.colors.primary)
        }
        details.getShopTiming(ServiceType.PICKUP)?.displayShopTiming?.let { Text(it) }
        // The pickup hours as the first commit's LocationDetailsMapper words them (days that share hours joined,
        // "10:30am - 9:00pm"), the full day names read out.
        val timing = details.storeTimingUIModel?.timingList.orEmpty()
        timing.getOrNull(0)?.second?.takeIf { it.isNotEmpty() }?.let { hours ->
            Text(hours, Modifier.semantics { contentDescription = timing.getOrNull(1)?.second ?: hours })
        }
        Button(onClick = {
            fragment.requireActivity().openInMaps(
                details.lat, details.lng,
                "${details.address1}, ${details.city}, ${details.state} ${details.zip}"
            )
        }) { Text("Open in Maps") }
        val markerState = rememberMarkerState(position = LatLng(details.lat, details.lng))
        val cameraState = rememberCameraPositionState { position = CameraPosition.fromLatLngZoom(markerState.position, 15f) }
        GoogleMap(Modifier.fillMaxWidth().height(200.dp), cameraPositionState = cameraState) {
            MarkerLambda(ServiceType.PICKUP, context, markerState, 0).invoke(currentComposer, 0)
        }
    }
}
