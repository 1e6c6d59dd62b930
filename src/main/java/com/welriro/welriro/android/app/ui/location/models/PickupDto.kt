/*
 * Groups the location list with its LazyListState, the view model, a Places client, a
 * SnackbarHostState and the click, focus and marker callbacks into one immutable value that is
 * passed around as a unit.
 */
package com.welriro.welriro.android.app.ui.location.models

import androidx.compose.foundation.lazy.LazyListState as J_2
import androidx.compose.material.SnackbarHostState as Q3_2
import com.google.android.libraries.places.api.net.PlacesClient
import app.location.address.LocationViewModel

data class PickupDto(
    val updateMapMarker: (LocationDetails) -> Unit,
    val locationList: List<LocationDetails>,
    val locationListState: J_2,
    val viewModel: LocationViewModel,
    val onClickLocationInfo: (LocationDetails) -> Unit,
    val onCurrentLocationClicked: () -> Unit,
    val onSearchFocused: (Boolean) -> Unit,
    val onOrderClick: (LocationDetails) -> Unit,
    val placesClient: PlacesClient,
    val onClickCurrentLocationPickup: () -> Unit,
    val instructionSnackbarHostState: Q3_2,
)
