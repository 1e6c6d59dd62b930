package app.ui.compose4

import androidx.compose.ui.platform.LocalView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.coroutines.Continuation
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import android.content.pm.PackageManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.core.os.bundleOf
import app.constants.CartNavigationEvent
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.TypeFilter
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.AddressBottomSheetType
import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.isNetworkAvailable
import unnamed.LocationSelectorContent
import unnamed.SearchBarContent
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
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import maprenderer.MapRendererStandIn

/**
 * The location screen's map: the restaurants' markers over the served Google map, the camera
 * fitted to them and to the user's position.
 */
@OptIn(ExperimentalMaterialApi::class)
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
        val content = @Composable {
            MapContentLambda(
                initialLoad, context, cameraState, boundsBuilder, snackbarHostState, location, items,
                viewModel, currentLocationDetails, selectLocation, composeScope
            )
            SideEffect { initialLoad = false }
        }
        GoogleMap(Modifier.fillMaxWidth().height(240.dp), cameraPositionState = cameraState, content = content)
        // Without Google Play services no map renders: the content runs on the renderer's stand-in.
        if (remember { GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) } != ConnectionResult.SUCCESS) {
            MapRendererStandIn.Map(content)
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

    /**
     * The location screen that unnamed/LocationScreenContent shows: the pickup and delivery tabs;
     * the pickup tab has the search bar, the map of [items] and their list ([selectedId] marks the
     * chosen one), the delivery tab searches an address and lists the restaurants that deliver
     * there. [onAction] takes the pickup search text; [onRequestPermission] hears whether a
     * location permission is granted, once the places are known.
     */
    @Composable
    fun LocationScreen(
        items: List<LocationDetails>,
        onAction: (String) -> Unit,
        selectedId: Int?,
        onRequestPermission: (Boolean) -> Unit,
        viewModel: LocationViewModel,
        currentDetailsState: CurrentLocationInfo?,
        snackbarHostState: SnackbarHostState
    ) {
        val context = LocalContext.current
        val placesClient = remember { Places.createClient(context) }
        val view = LocalView.current
        LaunchedEffect(viewModel) {
            viewModel.homeTileItem = runCatching { view.findFragment<Fragment>().arguments }.getOrNull()
                ?.getParcelable("home_tile_menu_item")
            viewModel.isInternetAvailable = { context.isNetworkAvailable(false) }
            viewModel.hasLocationPermission = {
                LocationPermissions.permissions.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
            }
            viewModel.onNoInternetCallback = {}
        }
        LaunchedEffect(items) {
            if (items.isNotEmpty()) onRequestPermission(LocationPermissions.permissions.any {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            })
        }
        // The first commit's permission effect (address/LoadStringsSuspend) asks for both location permissions once the
        // screen opens without them; the answer is told as the screen tells it once the places are known.
        val permissionScope = rememberCoroutineScope()
        val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (items.isNotEmpty()) onRequestPermission(granted.values.any { it })
            // Refused: the first commit's prompt (address/PermissionSnackbarCoroutine) in the screen's snackbar host.
            permissionScope.launch { address.PermissionSnackbarCoroutine(false, viewModel, snackbarHostState).run() }
        }
        LaunchedEffect(Unit) {
            if (LocationPermissions.permissions.none { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED })
                address.LoadStringsSuspend(permissionLauncher, null).invoke(this, Continuation(coroutineContext) {})
        }
        val tab = viewModel.selectedTab.value
        Column(Modifier.fillMaxSize().systemBarsPadding()) {
            TabRow(selectedTabIndex = tab.ordinal) {
                LocationTabs.entries.forEach { option ->
                    Tab(
                        selected = tab == option,
                        onClick = { viewModel.selectedTab.value = option },
                        // The first commit's tab label (address/LocationTabContent).
                        text = { address.LocationTabContent(option, tab == option) }
                    )
                }
            }
            if (viewModel.browsingMessage.value.isNotEmpty()) {
                Text(viewModel.browsingMessage.value, Modifier.padding(16.dp))
            }
            when (tab) {
                LocationTabs.PICKUP -> {
                    var searching by rememberSaveable { mutableStateOf(false) }
                    // The search text is also the delivery tab's address search (autocompletePlaces): a search starts empty.
                    SearchBarContent(searching, selectedId, viewModel::selectLocationDetail) { searching = it; viewModel.searchText.value = "" }
                    if (searching) {
                        OutlinedTextField(
                            value = viewModel.searchText.value,
                            onValueChange = onAction,
                            label = { Text("Search") },
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                        )
                    }
                    LocationSelectorContent(
                        viewModel.userCoordinates, items, viewModel::selectLocationDetail, viewModel, currentDetailsState,
                        snackbarHostState
                    )
                    val query = viewModel.searchText.value.trim()
                    val shown = if (!searching || query.isEmpty()) items else items.filter {
                        it.name.contains(query, true) || it.address1.contains(query, true) || it.city.contains(query, true)
                    }
                    LocationList(shown, ServiceType.PICKUP, selectedId, viewModel::orderFrom) {
                        viewModel.onItemClickListener?.invoke(CartNavigationEvent.LocationToLocationDetails, bundleOf("location_details" to it))
                    }
                }
                LocationTabs.DELIVERY -> {
                    // The view model's search text, as the first commit's autocompletePlaces keeps it: still there after back from the address screen.
                    var query by viewModel.searchText
                    OutlinedTextField(
                        value = query,
                        onValueChange = {
                            query = it
                            if (it.length >= 3) viewModel.autocompletePlaces(it, placesClient, TypeFilter.ADDRESS) else viewModel.clearPlaces()
                        },
                        label = { Text("Delivery address") },
                        modifier = Modifier.fillMaxWidth().padding(16.dp)
                    )
                    // The saved addresses, as the first commit's refreshLocation publishes them (addressesByCurrentId: the
                    // default first, chosen and looked up); a tap chooses one and looks up who delivers there (selectAddress).
                    val userAddresses by viewModel.addresses.collectAsState()
                    LaunchedEffect(Unit) { viewModel.getUserAddress() }
                    // Not for the flow's first, empty value (a second refresh in flight chose the default again after a tap),
                    // nor for the addresses already published (a rotation: the default would undo the user's choice).
                    LaunchedEffect(userAddresses) {
                        if (userAddresses.map { it.id }.toSet() != viewModel.addressesByCurrentId.value.map { it.id }.toSet()) viewModel.refreshLocation(context)
                    }
                    val saved by viewModel.addressesByCurrentId.collectAsState()
                    LazyColumn {
                        items(saved.size) {
                            address.AddressListItemRenderer(saved, viewModel, { chosen ->
                                viewModel.selectedAddress.value = chosen
                                viewModel.selectAddress(context, chosen)
                            }, { viewModel.deleteAddress(it.id) {} }).invoke(this, it)
                        }
                    }
                    val suggestions by viewModel.placesAutoCompleteResponse.collectAsState()
                    val delivery by viewModel.getAddressApiResponse.collectAsState()
                    LazyColumn {
                        items(suggestions.data) { suggestion ->
                            Text(
                                suggestion.fullAddress,
                                Modifier.fillMaxWidth().clickable {
                                    query = suggestion.fullAddress
                                    viewModel.clearPlaces()
                                    // As the first commit's MultiCaseLambda kind 16: the chosen place goes to
                                    // the delivery address screen, which looks it up.
                                    viewModel.onItemClickListener?.invoke(
                                        CartNavigationEvent.LOCATION_TO_ADD_ADDRESS,
                                        bundleOf("place_auto_complete_selected_data" to suggestion)
                                    )
                                }.padding(16.dp)
                            )
                        }
                    }
                    LocationList(delivery.data.orEmpty(), ServiceType.DELIVERY, selectedId, onOrder = { details ->
                        // The chosen saved address is kept with the restaurant, as the delivery address screen's confirm keeps a typed one
                        // (the first commit's ClosableActionLambda kind 4: the action runs on the chosen address, if any).
                        app.ui.callbacks2.ClosableActionLambda(4, viewModel, { it: com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel ->
                            details.address1 = it.address1; details.city = it.city; details.state = it.state; details.zip = it.zip }).invoke()
                        viewModel.orderFrom(details)
                    })
                }
            }
        }
        // The screen's snackbars over its foot (the first commit's restart lambda of its host, address/SnackbarHostLambda).
        Box(Modifier.fillMaxSize().systemBarsPadding(), contentAlignment = Alignment.BottomCenter) {
            address.SnackbarHostLambda(viewModel, snackbarHostState, false, 0).invoke(currentComposer, 0)
        }
        viewModel.addressSheetType.value?.let { AddressSheet(viewModel, it) }
    }

    /**
     * The pickup tab's search bar: a button that opens the search ([open] false) or closes it;
     * [onDismiss] hears the new state.
     */
    @Composable
    fun LocationSearchBar(
        open: Boolean,
        selectedId: Int?,
        onSelect: (LocationDetails) -> Unit,
        onDismiss: (Boolean) -> Unit
    ) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { onDismiss(!open) }) {
                Text(if (open) stringResource(R.string.close) else "Search")
            }
        }
    }

    @Composable
    private fun LocationList(
        locations: List<LocationDetails>,
        serviceType: ServiceType,
        selectedId: Int?,
        onOrder: (LocationDetails) -> Unit,
        onDetails: ((LocationDetails) -> Unit)? = null,
    ) {
        LazyColumn {
            items(locations) { location ->
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(location.name, fontWeight = if (location.id != null && location.id == selectedId) FontWeight.Bold else null)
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
                androidx.compose.material.Divider()
            }
        }
    }

    /**
     * The first commit's address sheet (address/AddressBottomSheetContent) for the refused
     * address: street missing, not served, closed or paused.
     */
    @Composable
    fun AddressSheet(
        viewModel: LocationViewModel,
        type: AddressBottomSheetType,
        onOrderPickup: () -> Unit = { viewModel.selectedTab.value = LocationTabs.PICKUP },
    ) {
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val detailsSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val typeState = remember { mutableStateOf(type) }
        typeState.value = type
        val locationState = remember { mutableStateOf<Any?>(null) }
        val clickables = remember(viewModel, onOrderPickup) {
            EditAddressClickables(
                onClickDelete = {}, onClickBack = viewModel.onBackClick, onClickSave = {},
                onClickOrderPickup = onOrderPickup,
                onPlaceSelectionByUser = {}, onClickTryAgain = {}
            )
        }
        viewModel.addressSheetClickables = clickables
        // The first commit's restart lambda of the sheet's host (app/ui/screens/ScreenContentLambda).
        app.ui.screens.ScreenContentLambda(viewModel, rememberCoroutineScope(), sheetState, detailsSheetState, typeState, locationState, 0)
            .invoke(currentComposer, 0)
    }
}
