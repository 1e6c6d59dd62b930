package com.welriro.welriro.android.app.ui.location.fragments

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import address.MarkerLambda
import app.location2.LocationUtils.openInMaps
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel

/** navigate_from value of a details screen opened to update the caller's location. */
const val NavigateFrom = "navigate_from_location_details"

/** nav_from_home value of screens opened from the home page. */
const val NavigateFromHomePage = "navigate_from_home_page"

val WhiteColor = Color.White

@Composable
fun EatsMasterTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** Events the location screens post for the home page. */
sealed class EventMessage {
    data class UpdateLocationDetail(val locationDetails: LocationDetails?) : EventMessage()
    data class UpdateUserConfirmLocation(val address: UserAddressesUiModel?) : EventMessage()
    data class UpdateUserAddressRestaurantsMenuItems(val address: UserAddressesUiModel?) : EventMessage()
    data class UpdateUserSelectedAddress(val address: UserAddressesUiModel?) : EventMessage()
}

object HomeFragmentDirections {
    /** Back to the home page with the chosen location or address. */
    data class BackToHome(
        val isUserMoveAnotherPage: Boolean,
        val locationDetails: LocationDetails? = null,
        val address: UserAddressesUiModel? = null,
    ) : NavDirections {
        override val actionId: Int get() = R.id.home_fragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isUserMoveAnotherPage", isUserMoveAnotherPage)
                putParcelable("location_details", locationDetails)
                putParcelable("address", address)
            }
    }
}

/** One restaurant: its address, phone, pickup hours by day, its place on the map and a way to open it in Maps. */
@Composable
fun LocationDetailsRoute(locationDetails: LocationDetails?, onBack: () -> Unit) {
    val activity = LocalContext.current as? FragmentActivity
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)) {
        TextButton(onClick = onBack) { Text("Back") }
        if (locationDetails == null) return@Column
        Text(locationDetails.name, style = MaterialTheme.typography.h6)
        Text(locationDetails.address1)
        Text("${locationDetails.city}, ${locationDetails.state} ${locationDetails.zip}")
        if (locationDetails.phone.isNotEmpty()) Text(locationDetails.phone)
        locationDetails.getShopTiming(ServiceType.PICKUP)?.displayShopTiming?.let { Text(it) }
        locationDetails.hours.orEmpty().filter { it.serviceType == ServiceType.PICKUP }.forEach { hours ->
            Text("${hours.dayName ?: ""}  ${hours.startTime ?: ""} - ${hours.endTime ?: ""}")
        }
        Button(onClick = {
            activity?.openInMaps(
                locationDetails.lat, locationDetails.lng,
                "${locationDetails.address1}, ${locationDetails.city}, ${locationDetails.state} ${locationDetails.zip}"
            )
        }) { Text("Open in Maps") }
        val context = LocalContext.current
        val markerState = rememberMarkerState(position = LatLng(locationDetails.lat, locationDetails.lng))
        val cameraState = rememberCameraPositionState { position = CameraPosition.fromLatLngZoom(markerState.position, 15f) }
        GoogleMap(Modifier.fillMaxWidth().height(200.dp), cameraPositionState = cameraState) {
            MarkerLambda(ServiceType.PICKUP, context, markerState, 0).invoke(currentComposer, 0)
        }
    }
}
