/*
 * Bundles the data, Compose UI state holders and callbacks that a location bottom sheet needs into
 * one value, so all twenty-two can be passed as a single argument. Lambdas carry user actions back
 * out, and the scaffold, lazy list and snackbar states, the PlacesClient and both coroutine scopes
 * are handed in rather than created here.
 */
package com.welriro.welriro.android.app.ui.location.models

import androidx.compose.foundation.lazy.LazyListState as J_2
import androidx.compose.material.SnackbarHostState as Q3_2
import androidx.compose.material.BottomSheetScaffoldState as q0_2
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.CoroutineScope
import app.constants.NavigationData
import app.location.address.LocationViewModel

/**
 * Being a data class, equals and copy include the lambda fields, so two instances built with
 * freshly created lambdas never compare equal.
 */
data class LocationBottomSheetContentDto(
    val updateMapMarker: (LatLng?) -> Unit,
    val locationList: List<LocationDetails>,
    val bottomSheetHeight: Dp,
    val locationListState: J_2,
    val viewModel: LocationViewModel,
    val onClickLocationInfo: (LocationDetails) -> Unit,
    val onCurrentLocationClicked: () -> Unit,
    val bottomSheetScaffoldState: q0_2,
    val coroutineScope: CoroutineScope,
    val placesClient: PlacesClient,
    val onPlaceSelectionByUser: (Place) -> Unit,
    val eventBusCoroutineScope: CoroutineScope,
    val onEditClick: (LatLng?) -> Unit,
    val onAddressSelected: (NavHostController) -> Unit,
    val onDeliverOrderClicked: (NavHostController) -> Unit,
    val onSearchFocused: (NavHostController) -> Unit,
    val onOrderClick: (NavHostController) -> Unit,
    val navigationData: NavigationData?,
    val isFromPickUp: Boolean?,
    val onTabSelected: (Int) -> Unit,
    val onClickCurrentLocationPickup: () -> Unit,
    val instructionSnackbarHostState: Q3_2,
)
