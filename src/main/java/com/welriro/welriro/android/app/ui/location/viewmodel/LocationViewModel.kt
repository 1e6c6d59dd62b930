/*
 * Backs the location screen: choosing a pickup store, searching delivery addresses through Google
 * Places, picking the best delivery store for a saved address, and validating the cart against the
 * chosen location. State is exposed as StateFlow, LiveData and Compose MutableState. The screen
 * must assign the lateinit callbacks before calling any method that invokes them.
 * fetchCurrentLocation runs the companion's selectInitialAddress, which sorts and annotates the
 * address list, picks an address and hands it to getBestStoreForUserAddress to fill
 * selectedLocation. validateOrder goes through loadDeliveryLocations, which fills
 * cartItemsByStoreId and unavailableItems, then either posts the navigation bundle or arms
 * pendingErrorDialog.
 */
package com.welriro.welriro.android.app.ui.location.viewmodel

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cartmapper.CartItemMapper
import cartmodels.CartResponse
import cartmodels.SuggestionItem
import cartmodels.UnavailableCartItem
import cartrepository.CartRepository
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.AddressApiResponse
import com.welriro.welriro.android.app.ui.location.models.DeliveryLocationByAddressRequest
import com.welriro.welriro.android.app.ui.location.models.DeliveryPausedType
import com.welriro.welriro.android.app.ui.location.models.DeliveryServiceAbleType
import com.welriro.welriro.android.app.ui.location.models.GeoCoordinates
import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteAPIStatus
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteResponse
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryUIModel
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.welriro.welriro.android.app.util.LogUtil
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import common.EventBus
import dialogs.PromoDialogState
import flowstate.toMutableState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import locationhelper.LocationHelper
import locationusecase.LocationUseCase
import network.ApiResult
import orderhistory.OrderHistoryUseCase
import ordermapper.OrderInfo
import ordermapper.OrderMapper
import preferences.PreferenceKeys
import utils.AppEvent
import utils.AppUtils
import utils.CartErrorCodes
import validation.ValidateCallback
import java.io.IOException
import java.text.ParseException
import java.util.Calendar
import java.util.Locale

/** ViewModel handling location search, store selection, and delivery validation. */
class LocationViewModel(
    private val useCase: LocationUseCase,
    private val cartUseCase: CartRepository,
    private val placesRepository: CartItemMapper,
    private val taskDispatcher: CoroutineDispatcher,
    private val orderHistoryUseCase: OrderHistoryUseCase,
    val dataStore: DataStore<Preferences>,
    val eventBus: EventBus<Any>,
    val eventLogger: OrderMapper
) : ViewModel() {

    /** User's last known latitude/longitude. */
    var userCoordinates: GeoLocationCoordinates? = null

    var isLocationChecked = false

    /**
     * Set by getDeliveryLocationByAddress and true only when the response code is 200 and its data
     * list is empty. A 200 with two stores gives false, and so does a null data list.
     */
    var isServiceableDelivery = false

    var isAddressChanged = false

    /**
     * The first address flagged isDefault, in the list's original order. selectInitialAddress
     * falls back to it when no address matches the current location.
     */
    var defaultUserAddress: UserAddressesUiModel? = null

    /**
     * Must be assigned before dismissServerError, getCurrentAddressString,
     * getDeliveryLocationByAddress or getGooglePlacesAutoCompleteData runs. Reading an unassigned
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var isInternetAvailable: () -> Boolean

    /**
     * Invoked instead of the network call when isInternetAvailable returns false.
     */
    lateinit var onNoInternetCallback: () -> Unit

    /**
     * Receives the server's message, but only while the delivery tab is selected (see
     * getBestStoreForUserAddress).
     */
    lateinit var onServerError: (String) -> Unit

    /**
     * Invoked by dismissServerError once the server error flag is cleared.
     */
    lateinit var dismissError: () -> Unit

    /** Determines if there is an ongoing server error for delivery requests. */
    var hasServerError = false

    lateinit var selectedAddressInPlaces: PlacesAutoCompleteUiModel

    /** Current error state (true when error shown with message). */
    var serverErrorState2: Pair<Boolean, String>? = null

    var isCartUpdated = false

    private var cartLocationList: List<SuggestionItem>? = null

    /** Pending error message dialog state. */
    var pendingErrorDialog: PromoDialogState? = null

    /**
     * Tag used by the LogUtil.e calls in selectInitialAddress and formatOrderDate.
     */
    private val logTag = LocationViewModel::class.java.simpleName

    /**
     * Replaced only by updateDistance when it is called without an explicit list.
     */
    private val _nearbyLocationsFlow = MutableStateFlow<List<LocationDetails>>(emptyList())
    val nearbyLocationsFlow: StateFlow<List<LocationDetails>> = _nearbyLocationsFlow.asStateFlow()

    /**
     * selectInitialAddress reads its value at call time to stamp lastOrderDate on matching
     * addresses.
     */
    private val orderHistoryState = MutableStateFlow(OrderHistoryUIModel())
    val orderHistoryFlow: StateFlow<OrderHistoryUIModel> = orderHistoryState

    /**
     * Written with postValue, so coroutines on taskDispatcher can set it. Observers receive the
     * value later on the main thread.
     */
    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState

    /**
     * Kept equal to filteredLocations whenever setFilteredLocations accepts a list; clearSelection
     * empties only this copy.
     */
    val savedLocationList = mutableStateOf<List<LocationDetails>>(emptyList())

    private val _filteredLocations = MutableStateFlow<List<LocationDetails>>(emptyList())
    val filteredLocations: StateFlow<List<LocationDetails>> = _filteredLocations.asStateFlow()

    /**
     * Ordered by selectInitialAddress: default addresses first, then descending id within each
     * group.
     */
    private val addressListState = MutableStateFlow<List<UserAddressesUiModel>>(emptyList())
    val addressListFlow: StateFlow<List<UserAddressesUiModel>> = addressListState.asStateFlow()

    /**
     * Holds the store chosen for delivery by getBestStoreForUserAddress. loadDeliveryLocations
     * reads it when the delivery tab is active and no explicit location is given.
     */
    private val selectedLocationState = MutableLiveData<LocationDetails?>(null)
    val selectedLocation: LiveData<LocationDetails?> = selectedLocationState

    /**
     * SERVICEABLE or NOT_SERVICEABLE after a lookup. It falls back to UNKNOWN when the lookup
     * reports a server error.
     */
    val deliveryServiceAbleState = mutableStateOf(DeliveryServiceAbleType.UNKNOWN)
    val deliveryPausedState = mutableStateOf(DeliveryPausedType.UNKNOWN)
    val isDeliveryModeState = mutableStateOf(true)

    /**
     * Carries a Bundle for the screen to navigate with. navigateToLocationCart sets it directly;
     * validateOrder posts it from the background dispatcher.
     */
    private val navigationEvent = MutableLiveData<Bundle>(null)
    val navigateEvent: LiveData<Bundle> = navigationEvent

    val isLoadingState = mutableStateOf(false)

    /**
     * The pickup store. loadDeliveryLocations uses it on the pickup tab, and setFilteredLocations
     * checks whether it is contained in a new list.
     */
    var selectedLocationDetails = mutableStateOf<LocationDetails?>(null)
    var selectedAddressState = mutableStateOf<UserAddressesUiModel?>(null)
    /**
     * Written by validateOrder before validation starts; navigateToLocationCart saves and forwards
     * this value.
     */
    var currentLocationDetailsState: MutableState<LocationDetails?> = mutableStateOf(null)
    /**
     * Decides the is_pickup flag in navigateToLocationCart, independently of selectedTabState.
     */
    var serviceType: ServiceType = ServiceType.PICKUP

    /**
     * Shown together with pendingErrorDialog; validateOrder sets both and clears both on success.
     */
    var isErrorDialogVisible = mutableStateOf(false)

    var isFirstLaunch = true

    var isDeliveryState = mutableStateOf(false)
    var isPickupState = mutableStateOf(false)

    var pickupSearchQueryState = mutableStateOf("")

    /** Search query entered for address based delivery. */
    var deliverySearchQueryState = mutableStateOf("")

    /**
     * Decides which selected location loadDeliveryLocations falls back to and the pickup flag in
     * OrderInfo. It also decides whether onServerError fires in getBestStoreForUserAddress.
     */
    var selectedTabState = mutableStateOf(LocationTabs.PICKUP)
    val isBottomSheetVisibleState = mutableStateOf(true)
    val isNotServiceable = mutableStateOf<Boolean?>(null)
    /**
     * Raised by selectPickupLocation and clearSelection so the map redraws.
     */
    val isMapRefreshRequested = mutableStateOf(false)

    var isAddressSearching = mutableStateOf(false)

    var street1State = mutableStateOf("")
    var street2State = mutableStateOf("")
    var zipState = mutableStateOf("")

    var searchText = ""

    var mapCoordinates = mutableStateOf(GeoCoordinates())

    /**
     * Cleared by getBestStoreForUserAddress once a lookup has been handled. It stays unchanged
     * when a serviceable result has null data.
     */
    var isSearchingState = mutableStateOf(false)
    var isDeliveryAddressSearching = mutableStateOf(false)

    /** Location id passed along when the selected location is saved. */
    var selectedPosition: Int = -1

    /**
     * toMutableState collects the repository's cart flow into Compose state within viewModelScope,
     * starting from an empty list. validateOrder reads cartItems.value.
     */
    private val cartItemsFlow = cartUseCase.getCartItems()
    val cartItems = toMutableState(cartItemsFlow, viewModelScope, emptyList())

    /**
     * Both maps are handed to cartUseCase.validateOrder. Afterwards, whether this one is empty
     * decides isLoadingState and the 406 handling, and toUnavailableItem looks items up in it.
     */
    private val cartItemsByStoreId = HashMap<String, List<String>>()
    private val cartItemCounts = HashMap<String, Int>()

    val unavailableItems = mutableStateOf<List<UnavailableCartItem>>(emptyList())

    val isPlacesAutocompleteLoading = mutableStateOf(false)
    val isAutoCompleteEmpty = mutableStateOf(false)
    val isGuestUserState = mutableStateOf(false)

    var selectedAddress = mutableStateOf<Any?>(null)
    /**
     * The last request whose lookup returned a non-null result in getDeliveryLocationByAddress.
     */
    var deliveryAddressRequest = mutableStateOf(DeliveryLocationByAddressRequest())

    var orders: List<Order> = emptyList()

    /**
     * Starts and resets to an empty list with UNKNOWN status; see clearPlacesResults.
     */
    private val _placesResponse = MutableStateFlow(
        PlacesAutoCompleteResponse(emptyList(), PlacesAutoCompleteAPIStatus.UNKNOWN)
    )
    val placesResponse: StateFlow<PlacesAutoCompleteResponse> = _placesResponse.asStateFlow()

    /**
     * deliveryAddressFlow and deliveryAddressLiveData receive the same result object from
     * getDeliveryLocationByAddress.
     */
    private val deliveryAddressState = MutableStateFlow(GetDeliveryAddressByLocationUiModel())
    val deliveryAddressFlow: StateFlow<GetDeliveryAddressByLocationUiModel> = deliveryAddressState.asStateFlow()

    private val deliveryAddressDto = MutableLiveData<GetDeliveryAddressByLocationUiModel>()
    val deliveryAddressLiveData: LiveData<GetDeliveryAddressByLocationUiModel> = deliveryAddressDto

    /** Delivery locations of the searched address that have delivery hours today. */
    var nearbyStores: List<LocationDetails> = emptyList()

    /** Flag for server error when fetching deliverable stores. */
    var serverErrorState = mutableStateOf(false)

    /** Whether delivery is currently paused. */
    var isPausedState = mutableStateOf(false)

    private val _addAddressLiveData = MutableLiveData<ApiResult<AddressApiResponse>>()
    val addAddressLiveData: LiveData<ApiResult<AddressApiResponse>> = _addAddressLiveData

    private val _addressChangedLiveData = MutableLiveData<Unit>()
    val addressChangedLiveData: LiveData<Unit> = _addressChangedLiveData

    /**
     * Receives the raw ApiResult of updateAddress, success or failure.
     */
    private val _updateAddressLiveData = MutableLiveData<ApiResult<AddressApiResponse>>()
    val updateAddressLiveData: LiveData<ApiResult<AddressApiResponse>> = _updateAddressLiveData

    private val _addressResultLiveData = MutableLiveData<ApiResult<*>>()
    val addressResultLiveData: LiveData<ApiResult<*>> = _addressResultLiveData

    /**
     * Resets the autocomplete results to an empty list with UNKNOWN status. Also used as the
     * failure handler of getGooglePlacesAutoCompleteData.
     */
    fun clearPlacesResults() {
        _placesResponse.value = PlacesAutoCompleteResponse(
            emptyList(),
            PlacesAutoCompleteAPIStatus.UNKNOWN
        )
    }

    fun fetchAddressApi(addressApiRequest: AddressApiRequest) {
        viewModelScope.launch {
            setLoading(true)
        }
    }

    /** Saves the current location and then navigates to the cart screen. */
    fun navigateToLocationCart() {
        // setLocationDetails saves nothing when the current location is null, so the callback
        // never runs and no navigation happens in that case.
        setLocationDetails(currentLocationDetailsState.value, serviceType == ServiceType.PICKUP, selectedPosition) {
            val bundle = Bundle().apply {
                putBoolean("is_pickup", serviceType == ServiceType.PICKUP)
                putParcelable("location_details", currentLocationDetailsState.value)
                putString("navigate_to", "navigate_to_location_cart")
            }
            // Uses setValue, which LiveData allows only on the main thread, so the save callback
            // has to run there.
            navigationEvent.value = bundle
        }
    }

    /** Dismisses a shown server error once the connection is available again. */
    fun dismissServerError() {
        // Both conditions are needed: an error is dismissed only if one was raised and the device
        // is back online.
        if (isInternetAvailable() && hasServerError) {
            hasServerError = false
            dismissError()
        }
    }

    /**
     * Resolves the best delivery store for a saved address and publishes it to selectedLocation.
     * If more than one location is available and more than one is open with non-zero coordinates,
     * it takes the first entry of the first distance group. If exactly one is open, or coordinates
     * are 0.0, it takes the last open location. If only one is available, it takes that one. If
     * none are open, the previous selection stays.
     */
    fun getBestStoreForUserAddress(context: Context, userAddress: UserAddressesUiModel) {
        // 0.0 is kept as the "no coordinates" value; the distance grouping below is skipped when
        // either coordinate is still 0.0.
        var latitude = 0.0
        var longitude = 0.0
        val coordinates = LocationHelper.getUserCoordinates(context, userAddress, latitude, longitude)
        latitude = coordinates.first
        longitude = coordinates.second
        dismissServerError()
        isDeliveryModeState.value = true
        // Clears any earlier error before the new lookup, so only this request's outcome is
        // reported.
        serverErrorState2 = Pair(false, "")
        val nearestStoreIndex = 0
        viewModelScope.launch {
            val deliveryLocationRequest = DeliveryLocationByAddressRequest(
                userAddress.address1,
                userAddress.city, userAddress.state, userAddress.zip
            )
            val bestStoreResult = useCase.getDeliveryLocationByAddress(deliveryLocationRequest)
            // A null result or a non-serviceable one clears the selection and marks the address
            // NOT_SERVICEABLE.
            if (bestStoreResult != null && bestStoreResult.isServiceable) {
                val nearbyLocResult = bestStoreResult.data
                if (nearbyLocResult != null) {
                    // only stores that are not paused and have opening hours
                    val filteredLocList = nearbyLocResult.filter { loc ->
                        !loc.isPaused && !loc.hours.isNullOrEmpty()
                    }
                    deliveryServiceAbleState.value = DeliveryServiceAbleType.SERVICEABLE
                    deliveryPausedState.value =
                        if (bestStoreResult.isPaused) DeliveryPausedType.PAUSED else DeliveryPausedType.NOT_PAUSED
                    // The cast relies on filter building an ArrayList, which the Kotlin standard
                    // library does.
                    val availableLocations =
                        LocationHelper.filterAvailableLocations(filteredLocList as MutableList<LocationDetails>)
                    if (!availableLocations.isNullOrEmpty() && availableLocations.size > 1) {
                        val openLocations = LocationHelper.filterOpenLocations(context, availableLocations)
                        if (openLocations != null && openLocations.size > 1 && latitude != 0.0 && longitude != 0.0) {
                            val groupedLocations = LocationHelper.groupByDistance(openLocations, latitude, longitude)
                            selectedLocationState.value = groupedLocations[nearestStoreIndex].firstOrNull()
                        } else if (!openLocations.isNullOrEmpty()) {
                            selectedLocationState.value = openLocations.last()
                        }
                    } else if (!availableLocations.isNullOrEmpty()) {
                        selectedLocationState.value = availableLocations.firstOrNull()
                    }
                    // A server error overrides the selection made above: the store is cleared,
                    // serviceability returns to UNKNOWN and delivery mode is switched off.
                    // serverErrorState2 records the message even when the pickup tab is active and
                    // onServerError is skipped.
                    if (bestStoreResult.serverError) {
                        if (selectedTabState.value == LocationTabs.DELIVERY) {
                            hasServerError = true
                            onServerError(bestStoreResult.serverErrorMessage)
                        }
                        serverErrorState2 = Pair(true, bestStoreResult.serverErrorMessage)
                        selectedLocationState.value = null
                        deliveryServiceAbleState.value = DeliveryServiceAbleType.UNKNOWN
                        isDeliveryModeState.value = false
                    }
                    isSearchingState.value = false
                }
            } else {
                // Also dismisses a pending server error, because this path did reach the server.
                selectedLocationState.value = null
                deliveryServiceAbleState.value = DeliveryServiceAbleType.NOT_SERVICEABLE
                isSearchingState.value = false
                dismissServerError()
            }
        }
    }

    /**
     * Returns null when offline or when userCoordinates is unset. Returns an empty string when the
     * geocoder finds nothing or throws IOException. Otherwise the result is the street part
     * followed by adminArea, ", ", countryCode, a space and postalCode. For example, "CA", "US"
     * and "90001" end the text as "CA, US 90001", with missing parts left blank.
     */
    fun getCurrentAddressString(context: Context): String? {
        if (!isInternetAvailable()) {
            return null
        }
        val location: GeoLocationCoordinates = userCoordinates ?: return null

        var addressText = ""
        try {
            // Uses the synchronous Geocoder lookup for one result, so the calling thread waits for
            // it.
            val addresses = Geocoder(context, Locale.US).getFromLocation(location.lat, location.lng, 1)
            if (!addresses.isNullOrEmpty()) {
                val address: Address = addresses.first()
                AppUtils.getStreetAddress(address)
                addressText = AppUtils.getStreetAddress(address) +
                        (address.adminArea ?: "") +
                        ", " +
                        (address.countryCode ?: "") +
                        " " +
                        (address.postalCode ?: "")
            }
        } catch (e: IOException) {
            // geocoder unavailable, fall back to an empty address
        }
        return addressText
    }

    /**
     * Picks the initial delivery address and its best store. When backgroundThread is true, a
     * refresh is requested first. That request only launches an event emit, so
     * selectInitialAddress still works on the addresses already held in addressListState.
     */
    fun fetchCurrentLocation(
        context: Context,
        currentLoc: CurrentLocationInfo? = null,
        backgroundThread: Boolean = false,
    ) {
        viewModelScope.launch {
            if (backgroundThread) {
                refreshUserDeliveryAddressList()
            }
            selectInitialAddress(this@LocationViewModel, addressListState.value, orderHistoryState.value, context, currentLoc)
        }
    }

    /**
     * Looks up delivery stores for an address and publishes the result to several holders.
     * Offline, it makes no request, clears loading and invokes onNoInternetCallback.
     */
    fun getDeliveryLocationByAddress(request: DeliveryLocationByAddressRequest) {
        // Calendar counts Sunday as 1, so day runs from 0 for Sunday to 6 for Saturday. On a
        // Wednesday (4), stores need an hour entry with dayOfWeek 3.
        val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        if (isInternetAvailable()) {
            viewModelScope.launch {
                val result = useCase.getDeliveryLocationByAddress(request)
                result?.let {
                    deliveryAddressState.value = it
                    deliveryAddressRequest.value = request
                    isNotServiceable.value = !it.isServiceable
                    deliveryAddressDto.value = it
                    isServiceableDelivery = it.code == 200 && it.data?.isEmpty() == true
                    serverErrorState.value = it.serverError
                    val list = it.data
                    // Keeps only locations with a DELIVERY hour entry for today. A null data list
                    // or null hours yield an empty list or exclude the store.
                    nearbyStores = list?.filter { loc ->
                        loc.hours?.any { hour -> hour.dayOfWeek == day && hour.serviceType == ServiceType.DELIVERY } == true
                    } ?: emptyList()

                    isPausedState.value = it.isPaused
                }

                // Loading is cleared after the call, even when the result is null and nothing
                // above ran.
                setLoading(false)
            }
        } else {
            setLoading(false)

            onNoInternetCallback()
        }
    }

    /**
     * @param query keyword to search for stores/addresses
     * @param placesClient client used for the autoComplete request
     * @param filter specify the type of results to return (e.g., establishments)
     * @description places autoComplete API call to fetch results based on query
     * */
    fun getGooglePlacesAutoCompleteData(query: String, placesClient: PlacesClient, filter: TypeFilter) {
        if (isInternetAvailable()) {
            if (filter == TypeFilter.ADDRESS) {
                deliverySearchQueryState.value = query
            }
            viewModelScope.launch {
                val token = AutocompleteSessionToken.newInstance()
                val predictionsRequest = FindAutocompletePredictionsRequest.builder()
                    .setCountries("US")
                    .setTypeFilter(filter)
                    .setSessionToken(token)
                    .setQuery(query)
                    .build()
                val predictions = ArrayList<PlacesAutoCompleteUiModel>()
                placesClient.findAutocompletePredictions(predictionsRequest)
                    .addOnSuccessListener {
                        _placesResponse.value = PlacesAutoCompleteResponse(predictions, PlacesAutoCompleteAPIStatus.UNKNOWN)
                    }
                    .addOnFailureListener {
                        clearPlacesResults()
                    }
            }
        } else {
            onNoInternetCallback()
        }
    }

    /**
     * @param context needed for location service initialization
     * @param placeId the place id of selected place
     * @param address address of selected place
     * @param placesClient the service used to get the place details (latLng, address components)
     * @description fetches place details with selected address as a search param
     * */
    fun fetchPlaceDetails(context: Context, placeId: String, address: String, placesClient: PlacesClient) {
        val placeFields = listOf(
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.LAT_LNG,
        )
        val request = FetchPlaceRequest.newInstance(placeId, placeFields)

        placesClient.fetchPlace(request)
            .addOnSuccessListener {
                deliverySearchQueryState.value = address
            }
            .addOnFailureListener {
                deliverySearchQueryState.value = address
                setLoading(false)
            }
    }

    /** @return boolean value of guest user. */
    fun isGuestUser(): Boolean {
        val isUserLoggedIn = runBlocking {
            dataStore.data.first()[PreferenceKeys.IS_LOGGED_IN] == true
        }
        return isUserLoggedIn.not()
    }

    /**
     * Requests the address list through the event bus instead of loading it here, and returns
     * before the emit completes.
     */
    fun refreshUserDeliveryAddressList() {
        viewModelScope.launch {
            eventBus.emit(AppEvent.GET_USER_ADDRESS)
        }
    }

    /** Selects the given store on the pickup tab and centers the map on it. */
    fun selectPickupLocation(detail: LocationDetails) {
        selectedTabState.value = LocationTabs.PICKUP
        mapCoordinates.value = GeoCoordinates(detail.lat, detail.lng)
        selectedLocationDetails.value = detail
        pickupSearchQueryState.value = ""
        isMapRefreshRequested.value = true
    }

    /**
     * These helpers receive the ViewModel explicitly. Being in the companion, they can still reach
     * its private state.
     */
    companion object {
        /**
         * Selects the initial address from the user's list and triggers best store lookup.
         */
        private fun selectInitialAddress(
            viewModel: LocationViewModel,
            addresses: List<UserAddressesUiModel>,
            orderHistory: OrderHistoryUIModel,
            context: Context,
            currentLoc: CurrentLocationInfo?,
        ) {
            // Only the first order in the history is matched against the addresses.
            if (orderHistory.orders.isNotEmpty()) {
                val latestOrder = orderHistory.orders.first()
                val orderAddress = latestOrder.address
                if (orderAddress != null) {
                    // Mutates lastOrderDate on the address objects in place, so the sorted list
                    // below carries the stamps.
                    addresses.forEach { address ->
                        matchOrderAddress(viewModel, address, orderAddress, latestOrder)
                    }
                }
            }
            // sortedWith is stable, so sorting by id and then by isDefault puts defaults first,
            // each group in descending id. Ids 3, 7 and 5, with only 5 default, become 5, 7, 3.
            val sortedAddresses = addresses.sortedWith(compareByDescending<UserAddressesUiModel> { it.id })
            viewModel.addressListState.value = sortedAddresses.sortedWith(compareByDescending { it.isDefault })
            try {
                viewModel.defaultUserAddress = addresses.firstOrNull { it.isDefault }
                // Without currentLoc, no address is matched and the default address is used.
                val finalAddress = if (currentLoc != null) {
                    viewModel.addressListState.value.firstOrNull { item ->
                        matchCurrentLocation(item, currentLoc)
                    }
                } else {
                    null
                }
                if (finalAddress != null) {
                    viewModel.selectedAddressState.value = finalAddress
                    viewModel.getBestStoreForUserAddress(context, finalAddress)
                } else {
                    viewModel.selectedAddressState.value = viewModel.defaultUserAddress
                    viewModel.defaultUserAddress?.let { addr ->
                        viewModel.getBestStoreForUserAddress(context, addr)
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(viewModel.logTag, e.message ?: "", e)
            }
        }

        /**
         * Compares case-insensitively. address2 is compared only when the saved address has one. A
         * null field in the order address never matches, because null differs from any lowercase
         * string.
         */
        private fun matchOrderAddress(
            viewModel: LocationViewModel,
            item: UserAddressesUiModel,
            orderAddress: common.OrderAddress,
            latestOrder: Order,
        ) {
            val item2 = item.address2
            if (!item2.isNullOrEmpty()) {
                if (item.address1.lowercase() == orderAddress.address1?.lowercase() &&
                    item.address2.lowercase() == orderAddress.address2?.lowercase() &&
                    item.state.lowercase() == orderAddress.state?.lowercase() &&
                    item.city.lowercase() == orderAddress.city?.lowercase() &&
                    item.zip.lowercase() == orderAddress.zip?.lowercase()
                ) {
                    // Stamps text such as "ORDERED HERE MM/dd/yy", or an empty string when the
                    // order time can't be parsed.
                    item.lastOrderDate = viewModel.formatOrderDate(latestOrder.placedAtUnformatted)
                }
            } else if (item.address1.lowercase() == orderAddress.address1?.lowercase() &&
                item.state.lowercase() == orderAddress.state?.lowercase() &&
                item.city.lowercase() == orderAddress.city?.lowercase() &&
                item.zip.lowercase() == orderAddress.zip?.lowercase()
            ) {
                item.lastOrderDate = viewModel.formatOrderDate(latestOrder.placedAtUnformatted)
            }
        }

        /**
         * A deliveryLocationId of -1 means no saved id, so all five address fields are compared
         * case-insensitively. Any other non-null value is matched against the address id, and a
         * null id never matches.
         */
        private fun matchCurrentLocation(
            item: UserAddressesUiModel,
            currentLoc: CurrentLocationInfo,
        ): Boolean {
            val locationId = currentLoc.deliveryLocationId
            return if (locationId == -1) {
                item.address1.lowercase() == currentLoc.addressLine1.lowercase() &&
                        item.address2.lowercase() == currentLoc.addressLine2.lowercase() &&
                        item.state.lowercase() == currentLoc.state.lowercase() &&
                        item.city.lowercase() == currentLoc.city.lowercase() &&
                        item.zip.lowercase() == currentLoc.zip.lowercase()
            } else {
                locationId != null && item.id == locationId
            }
        }

        /**
         * Validates the cart against the given (or currently selected) location
         * and collects the cart items that are unavailable there.
         */
        private suspend fun loadDeliveryLocations(
            viewModel: LocationViewModel,
            query: List<SuggestionItem>,
            location: LocationDetails?,
            onValidated: ValidateCallback?,
            validatedItem: SuggestionItem?,
        ): ApiResult<CartResponse> {
            // An explicit location wins. Otherwise the pickup tab uses selectedLocationDetails,
            // and the delivery tab uses selectedLocation.
            val selectedLocation: LocationDetails? = location ?: run {
                if (viewModel.selectedTabState.value == LocationTabs.PICKUP) {
                    viewModel.selectedLocationDetails.value
                } else {
                    viewModel.selectedLocation.value
                }
            }

            val itemCount = viewModel.cartUseCase.getCartItemCount(query)
            // With no location, id, fee and tax rate are all null, and only the pickup flag is
            // set.
            val orderInfo = OrderInfo(
                selectedLocation?.internalId,
                selectedLocation?.deliveryFee,
                selectedLocation?.salesTaxRate,
                viewModel.selectedTabState.value == LocationTabs.PICKUP
            )
            // Reads the stored login flag once. userType is 4 when IS_LOGGED_IN is true and 14
            // otherwise, including when the key is absent.
            val preferences = viewModel.dataStore.data.first()
            val request = viewModel.eventLogger.createValidateOrderRequest(
                query, itemCount, orderInfo, false, null, onValidated, validatedItem,
                userType = if (preferences[PreferenceKeys.IS_LOGGED_IN] == true) 4 else 14
            )
            val validation = viewModel.cartUseCase.validateOrder(
                request, viewModel.cartItemsByStoreId, viewModel.cartItemCounts
            )
            // isLoadingState mirrors whether validation left any store-keyed entries in
            // cartItemsByStoreId.
            viewModel.isLoadingState.value = viewModel.cartItemsByStoreId.isNotEmpty()

            // mapNotNull keeps only the cart items for which toUnavailableItem returns a value.
            viewModel.unavailableItems.value = query.mapNotNull { item ->
                viewModel.placesRepository.toUnavailableItem(item, viewModel.cartItemsByStoreId)
            }
            // The item being validated is appended when it is unavailable. With two cart items,
            // one unavailable, and an unavailable validated item, the list holds two entries; with
            // an empty cart, only the validated item.
            if (validatedItem != null && viewModel.cartItemsByStoreId.isNotEmpty()) {
                val unavailableItem = viewModel.placesRepository.toUnavailableItem(validatedItem, viewModel.cartItemsByStoreId)
                if (unavailableItem != null) {
                    if (query.isEmpty()) {
                        viewModel.unavailableItems.value = listOf(unavailableItem)
                    } else {
                        viewModel.unavailableItems.value = viewModel.unavailableItems.value + unavailableItem
                    }
                }
            }
            return validation
        }
    }

    /**
     * Formats order date from ISO format to display format.
     */
    private fun formatOrderDate(dateString: String?): String {
        if (dateString == null) return ""
        return try {
            val utcFormat = java.text.SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.000000'Z'",
                java.util.Locale.US
            ).apply {
                timeZone = java.util.TimeZone.getTimeZone(java.time.ZoneOffset.UTC.id)
            }
            val date = utcFormat.parse(dateString) ?: return ""
            val formatter = java.text.SimpleDateFormat("MM/dd/yy", java.util.Locale.US).apply {
                timeZone = java.util.TimeZone.getDefault()
            }
            "ORDERED HERE %s".format(formatter.format(date))
        } catch (e: ParseException) {
            LogUtil.e(logTag, e.message.orEmpty(), e)
            ""
        }
    }

    /** Sets loading state. */
    fun setLoading(isLoading: Boolean) {
        // postValue may be called from any thread. Several posts made before the main thread runs
        // deliver only the last value.
        _loadingState.postValue(isLoading)
    }

    /**
     * Updates user address via API.
     */
    fun updateAddress(addressId: Int, addressApiRequest: AddressApiRequest) {
        viewModelScope.launch {
            val result = useCase.updateAddress(addressId, addressApiRequest)
            _updateAddressLiveData.postValue(result)
            refreshUserDeliveryAddressList()
            setLoading(false)
        }
    }

    /**
     * Updates the distance of the given locations to the user;
     * without a list the stored locations are updated and replaced.
     */
    fun updateDistance(
        userLocation: GeoLocationCoordinates,
        locations: List<LocationDetails>?
    ) {
        viewModelScope.launch {
            val locationList: List<LocationDetails> = locations ?: _nearbyLocationsFlow.value.toMutableList()
            val update = useCase.updateDistance(userLocation, locationList)
            if (locations == null) {
                _nearbyLocationsFlow.value = update
            }
        }
    }

    /** Adds the given item to the cart. */
    fun updateHomeToCart(
        itemId: String,
        itemName: String,
        itemImage: String,
        itemPrice: Double,
        itemCalories: String
    ) {
        viewModelScope.launch(taskDispatcher) {
            val price = AppUtils.centsToDollars(itemPrice.toInt())
            cartUseCase.addToCart(
                SuggestionItem(
                    0, itemId, itemName, itemImage, price, itemCalories, mutableStateOf(1), true, false,
                    mutableStateOf(false), null, null, true, null, false, true, null, null, false,
                    mutableStateOf(false)
                ),
                true
            )
        }
    }

    /**
     * Sets filtered locations for display.
     * Updates only when forced or when the selected location is part of the list.
     */
    fun setFilteredLocations(filteredList: List<LocationDetails>, updateFilteredList: Boolean) {
        val selected = selectedLocationDetails.value
        if (updateFilteredList || (selected != null && filteredList.contains(selected))) {
            _filteredLocations.value = filteredList
            savedLocationList.value = filteredList
        }
    }

    /**
     * Resets the pickup selection and the search queries.
     */
    fun clearSelection() {
        selectedTabState.value = LocationTabs.PICKUP
        savedLocationList.value = emptyList()
        pickupSearchQueryState.value = ""
        deliverySearchQueryState.value = ""
        selectedLocationDetails.value = null
        isMapRefreshRequested.value = true
    }

    /**
     * Stores the user's coordinates on the location and saves it as the selected location.
     */
    private fun setLocationDetails(
        locationDetails: LocationDetails?,
        isPickup: Boolean,
        locationId: Int?,
        onLocationDetailsSaved: () -> Unit
    ) {
        if (locationDetails != null) {
            locationDetails.userLat = userCoordinates?.lat
            locationDetails.userLng = userCoordinates?.lng
        }
        if (locationDetails != null) {
            LocationHelper.saveSelectedLocation(locationDetails, isPickup, onLocationDetailsSaved, viewModelScope, dataStore, locationId)
        }
    }

    /**
     * Validates the cart against the given location.
     * Navigates on success, otherwise shows an error dialog with a retry.
     */
    fun validateOrder(locationDetails: LocationDetails?, bundle: Bundle, onValidated: ValidateCallback?, validatedItem: SuggestionItem?) {
        viewModelScope.launch(taskDispatcher) {
            currentLocationDetailsState.value = locationDetails
            if (cartItems.value.isEmpty() && onValidated == null && validatedItem == null) {
                return@launch
            }
            _loadingState.postValue(true)
            val result = loadDeliveryLocations(this@LocationViewModel, cartItems.value, locationDetails, onValidated, validatedItem)
            // Price-change codes are detected through CartErrorCodes; a null code or null error
            // list counts as no price change.
            val isItemPriceChanged = result.errors?.any { error ->
                val code = error.code
                code != null && CartErrorCodes.isPriceChanged(code)
            } == true
            // changed prices are recalculated in the cart
            if (isItemPriceChanged) {
                eventBus.emit(AppEvent.RECALCULATE_CART_ITEM_PRICE)
            }
            _loadingState.postValue(false)
            // 200 navigates. A 406 with unavailable items leaves the dialog and navigation alone,
            // because unavailableItems already lists them. A 406 without them navigates only on a
            // price change and otherwise shows the retry dialog. Any other code shows the dialog.
            when (result.code) {
                200 -> {
                    pendingErrorDialog = null
                    isErrorDialogVisible.value = false
                    navigationEvent.postValue(bundle)
                }
                406 -> {
                    if (cartItemsByStoreId.isEmpty()) {
                        if (isItemPriceChanged) {
                            navigationEvent.postValue(bundle)
                            pendingErrorDialog = null
                            isErrorDialogVisible.value = false
                        } else {
                            // The message lambda calls stringResource, so it must be invoked
                            // inside composition. An empty or null server message falls back to
                            // the common error text.
                            pendingErrorDialog = PromoDialogState(
                                {
                                    val message = result.message
                                    if (message.isNullOrEmpty()) stringResource(R.string.common_error_message) else message
                                },
                                { validateOrder(locationDetails, bundle, onValidated, validatedItem) },
                                false
                            )
                            isErrorDialogVisible.value = true
                        }
                    }
                }
                else -> {
                    // Marks the bundle before the dialog is armed, so a retry reuses the marked
                    // bundle.
                    bundle.putString("EventType", "VALIDATE_ORDER")
                    pendingErrorDialog = PromoDialogState(
                        {
                            val message = result.message
                            if (message.isNullOrEmpty()) stringResource(R.string.common_error_message) else message
                        },
                        { validateOrder(locationDetails, bundle, onValidated, validatedItem) },
                        false
                    )
                    isErrorDialogVisible.value = true
                }
            }
        }
    }
}
