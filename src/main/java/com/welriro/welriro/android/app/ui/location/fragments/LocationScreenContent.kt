package com.welriro.welriro.android.app.ui.location.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import app.constants.CartNavigationEvent
import app.location.address.LocationViewModel
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.TypeFilter
import com.welriro.welriro.android.app.ui.location.models.AddressBottomSheetType
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.isNetworkAvailable
import unnamed.LocationSelectorContent

/**
 * The location screen: the pickup tab shows the restaurants on the map and lists them, the delivery tab searches an address
 * and lists the restaurants that deliver there. Choosing one orders from it.
 */
@Composable
fun LocationScreenContent(viewModel: LocationViewModel) {
    val context = LocalContext.current
    val placesClient = remember { Places.createClient(context) }
    LaunchedEffect(viewModel) {
        viewModel.isInternetAvailable = { context.isNetworkAvailable(false) }
        viewModel.onNoInternetCallback = {}
    }
    val tab = viewModel.selectedTab.value
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        TabRow(selectedTabIndex = tab.ordinal) {
            LocationTabs.entries.forEach { option ->
                Tab(
                    selected = tab == option,
                    onClick = { viewModel.selectedTab.value = option },
                    text = { Text(option.type.uppercase()) }
                )
            }
        }
        if (viewModel.browsingMessage.value.isNotEmpty()) {
            Text(viewModel.browsingMessage.value, Modifier.padding(16.dp))
        }
        when (tab) {
            LocationTabs.PICKUP -> {
                val currentLocation by viewModel.currentLocationInfo.observeAsState()
                LocationSelectorContent(
                    viewModel.userCoordinates, viewModel.locationsState.value, viewModel::selectLocationDetail, viewModel, currentLocation,
                    remember { SnackbarHostState() }
                )
                LocationList(viewModel.locationsState.value, ServiceType.PICKUP, viewModel::orderFrom) {
                viewModel.onItemClickListener?.invoke(CartNavigationEvent.LocationToLocationDetails, bundleOf("location_details" to it))
            }
            }
            LocationTabs.DELIVERY -> {
                var query by remember { mutableStateOf("") }
                OutlinedTextField(
                    value = query,
                    onValueChange = {
                        query = it
                        if (it.length >= 3) viewModel.autocompletePlaces(it, placesClient, TypeFilter.ADDRESS) else viewModel.clearPlaces()
                    },
                    label = { Text("Delivery address") },
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                )
                val suggestions by viewModel.placesAutoCompleteResponse.collectAsState()
                val delivery by viewModel.getAddressApiResponse.collectAsState()
                LazyColumn {
                    items(suggestions.data) { suggestion ->
                        Text(
                            suggestion.fullAddress,
                            Modifier.fillMaxWidth().clickable {
                                query = suggestion.fullAddress
                                viewModel.clearPlaces()
                                viewModel.selectPlace(context, suggestion, placesClient)
                            }.padding(16.dp)
                        )
                    }
                }
                LocationList(delivery.data.orEmpty(), ServiceType.DELIVERY, viewModel::orderFrom)
            }
        }
    }
    viewModel.addressSheetType.value?.let { AddressSheet(it) { viewModel.addressSheetType.value = null } }
}

@Composable
private fun LocationList(
    locations: List<LocationDetails>,
    serviceType: ServiceType,
    onOrder: (LocationDetails) -> Unit,
    onDetails: ((LocationDetails) -> Unit)? = null,
) {
    LazyColumn {
        items(locations) { location ->
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(location.name)
                Text(location.address1)
                Text("${location.city}, ${location.state} ${location.zip}")
                location.getShopTiming(serviceType)?.displayShopTiming?.let { Text(it) }
                Row {
                    if (location.distance.isNotEmpty()) Text(location.distance)
                    if (onDetails != null) TextButton(onClick = { onDetails(location) }) { Text("Details") }
                    Button(onClick = { onOrder(location) }) {
                        Text(if (serviceType == ServiceType.PICKUP) "Order pickup" else "Order delivery")
                    }
                }
            }
            Divider()
        }
    }
}

/** The sheet that tells why delivery to the address is refused. */
@Composable
fun AddressSheet(type: AddressBottomSheetType, onDismiss: () -> Unit) {
    val message = when (type) {
        AddressBottomSheetType.STREET_MISSING -> "Please enter a street address with a house number."
        AddressBottomSheetType.NOT_SERVICEABLE -> "We don't deliver to this address yet."
        AddressBottomSheetType.PERMANENTLY_CLOSED -> "The restaurant for this address is permanently closed."
        AddressBottomSheetType.CURRENTLY_PAUSED -> "Delivery to this address is paused right now."
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } }
    )
}
