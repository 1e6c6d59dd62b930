/*
 * Groups everything the location tabs UI is given into one value: the tab array, the location list
 * with its scroll state, the view model, bottom sheet and snackbar state, two coroutine scopes, a
 * Places client, and the callbacks for selection, ordering, editing and navigation.
 */
package com.welriro.welriro.android.app.ui.location.models

import androidx.compose.foundation.lazy.LazyListState as J_2
import androidx.compose.material.SnackbarHostState as Q3_2
import androidx.compose.material.BottomSheetScaffoldState as q0_2
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.CoroutineScope
import app.constants.NavigationData
import app.location.address.LocationViewModel

/**
 * Equality and hashCode compare tabs by array reference and each callback by instance, so two
 * copies built with fresh lambdas are not equal.
 */
data class LocationTabsDto(
    val tabs: Array<LocationTabs>,
    val updateMapMarker: (LocationDetails?) -> Unit,
    val locationList: List<LocationDetails>,
    val locationListState: J_2,
    val viewModel: LocationViewModel,
    val onClickLocationInfo: (LocationDetails?) -> Unit,
    val onCurrentLocationClicked: () -> Unit,
    val onSearchFocused: (Boolean) -> Unit,
    val bottomSheetScaffoldState: q0_2,
    val coroutineScope: CoroutineScope,
    val placesClient: PlacesClient,
    val onOrderClick: (LocationDetails) -> Unit,
    val onPlaceSelectionByUser: (com.google.android.libraries.places.api.model.Place) -> Unit,
    val eventBusCoroutineScope: CoroutineScope,
    val onEditClick: (AddressDetails) -> Unit,
    val onAddressSelected: (AddressDetails?) -> Unit,
    val onDeliverOrderClicked: (LocationDetails) -> Unit,
    val navigationData: NavigationData?,
    val isFromPickUp: Boolean?,
    val onTabSelected: (Int) -> Unit,
    val onClickCurrentLocationPickup: () -> Unit,
    val instructionSnackbarHostState: Q3_2
)
