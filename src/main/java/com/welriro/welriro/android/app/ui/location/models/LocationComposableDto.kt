/*
 * Gathers into one value what a location screen needs: a LocationViewModel, optional texts and
 * navigation data, a PlacesClient, an EventBus with its coroutine scope, a snackbar host state and
 * function-typed callbacks.
 */
package com.welriro.welriro.android.app.ui.location.models

import kotlinx.coroutines.CoroutineScope as H_2
import androidx.compose.material.SnackbarHostState as Q3_2
import app.location.address.LocationViewModel
import app.dynamictext.AllDynamicTexts
import app.constants.NavigationData
import api.model.EventBus
import menu.HomeTileMenuItem
import com.google.android.libraries.places.api.net.PlacesClient

/**
 * As a data class it has structural equality and copy(), so one callback can be swapped without
 * rebuilding the rest; errorMessage and errorAction must be non-null, while the nullable fields
 * may be absent.
 */
data class LocationComposableDto(
    val viewModel: LocationViewModel,
    val dynamicTexts: AllDynamicTexts?,
    val onClickLocationInfo: (Boolean) -> Unit,
    val onRetryClicked: () -> Unit,
    val placesClient: PlacesClient,
    val onBackClick: () -> Unit,
    val onOrderClick: (File?) -> Unit,
    val onPlaceSelectionByUser: (String) -> Unit,
    val onEditClick: (Dialog?) -> Unit,
    val eventBusCoroutineScope: H_2,
    val onAddressSelected: (String?) -> Unit,
    val onDeliverOrderClicked: (ToolbarText?) -> Unit,
    val navigationData: NavigationData?,
    val isFromPickUp: Boolean?,
    val eventBus: EventBus,
    val homeTileMenuItem: HomeTileMenuItem?,
    val errorMessage: String,
    val errorAction: String,
    val onTabSelected: (page: Int) -> Unit,
    val instructionSnackbarHostState: Q3_2,
)
