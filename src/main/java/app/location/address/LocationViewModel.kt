/*
 * Backs the location and address screens: the pickup restaurant list, Places search for a delivery
 * address and its delivery check, the user's saved addresses (loaded, saved, edited, deleted), and
 * validation of the cart against a chosen location. Screens read and write Compose MutableState,
 * StateFlow and LiveData holders, and several public names are aliases over one private holder, so
 * a write through one is seen through all. Work runs in viewModelScope coroutines; cart validation
 * runs on taskDispatcher and posts its result. The screen must assign the lateinit callbacks
 * (isInternetAvailable, onNoInternetCallback, dismissError) before calling the methods that invoke
 * them. OneShotLiveData, at the end, hands each value set on it to its observers once.
 */
package app.location.address

import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables

import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.material.SnackbarHostState
import com.welriro.welriro.android.app.ui.location.fragments.Event
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.profile.fragments.AddressEvent
import com.welriro.welriro.android.app.ui.profile.fragments.NavigationAction
import app.constants.CartNavigationEvent
import app.location.compose.LayoutOrPlaceLambda
import com.welriro.welriro.android.app.ui.location.models.AddressBottomSheetType
import delivery.DeliveryLocationRequester
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.model.EventBus
import app.bridge.DataAdapter
import app.cart.CartLocationDetail
import app.cart.CartSummaries
import app.cart.getPromotionalItemAtCursor
import app.cart6.CartInteractor
import app.cart3.CartItemUIModel
import app.cart3.UnavailableCartItemUiModel
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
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
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import app.constants.FeeCalculator
import app.constants.PreferenceKeys
import flowext.firstFlowValue
import app.location2.LocationUtils
import app.home.HomeCartItems
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.location.LocationInteractor
import app.network3.DataWrapper
import com.google.android.gms.tasks.OnSuccessListener
import app.orderhistory2.OrderHistoryMapper
import stateutils.rememberState
import store.StoreDetails
import kotlin.jvm.internal.Ref
import java.io.IOException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The delivery check, the saved-address calls and the location lookups go through useCase.
 * cartUseCase observes and validates the cart. addressRepository builds cart items and
 * unavailable-item models. placesRepository builds the validation request. taskDispatcher is the
 * dispatcher that cart validation runs on. requestByAddress implements DeliveryLocationRequester.
 */
class LocationViewModel(
    val useCase: LocationInteractor,
    val cartUseCase: CartInteractor,
    private val addressRepository: DataAdapter,
    val taskDispatcher: CoroutineDispatcher,
    val orderHistoryUseCase: OrderHistoryMapper,
    val dataStore: DataStore<Preferences>,
    val eventBus: EventBus,
    private val placesRepository: CartSummaries,
) : ViewModel(), DeliveryLocationRequester {

    /**
     * Only the success listener of fetchPlaceDetails assigns it. As with any unset lateinit,
     * reading it before the first successful lookup throws UninitializedPropertyAccessException.
     */
    lateinit var selectedAddressInPlaces: PlacesAutoCompleteUiModel
    /**
     * selectAddress resets it to (false, "") before each delivery lookup.
     */
    var _addressError: Pair<Boolean, String>? = null
    /**
     * Set by sendCoordinates. refreshLocations reads it for distances, and describeCurrentLocation
     * and loadCurrentLocation read it as well. saveLocation writes it onto the chosen restaurant.
     * While it is null, describeCurrentLocation returns null and saveLocation writes null
     * coordinates.
     */
    var userCoordinates: GeoLocationCoordinates? = null
    var isCurrentLocationFetched = false
    var isAddressSaved = false
    var placeSuggestions: List<Any?>? = null
    var selectedStore: StoreDetails? = null
    var isDeliveryFlow = false
    var isLocationChanged = false
    var defaultAddress: UserAddressesUiModel? = null
    /**
     * requestAddress, dismissErrorIfShown (and through it selectAddress), describeCurrentLocation,
     * checkDeliveryLocation and autocompletePlaces all call this, so the screen must assign it
     * before any of them runs; an unset lateinit throws.
     */
    lateinit var isInternetAvailable: () -> Boolean
    /** Whether a location permission is granted (the screen sets it), as address/PermissionSnackbarCoroutine reads it. */
    var hasLocationPermission: () -> Boolean = { false }
    /** The actions of the address sheet the screen shows (ComposeUiHelpers.AddressSheetHost reads them). */
    var addressSheetClickables: EditAddressClickables? = null
    /**
     * checkDeliveryLocation and autocompletePlaces call this when they find no connection, so it
     * must be set before either runs. getNoInternetCallback returns this same function.
     */
    lateinit var onNoInternetCallback: () -> Unit
    /** The two above under the names FragmentActionLambda3's location kind calls: the request's action (set by no file), the offline callback. */
    var locationRequestHandler: app.ui.actions.ActionCallbackHolder? = null
    fun getNoInternetCallback(): () -> Unit = onNoInternetCallback
    var onAddressSelected: ((Any?) -> Unit)? = null
    /**
     * dismissErrorIfShown calls it only while isErrorShown is true and the device is online. The
     * flag is cleared first, so one shown error is dismissed once.
     */
    lateinit var dismissError: () -> Unit
    var isErrorShown = false

    /**
     * The tag used for this class's LogUtil entries.
     */
    private val log = LocationViewModel::class.java.simpleName
    /**
     * Saved addresses, with defaults first when getUserAddress or getUserAddresses loads them, or
     * as sendCoordinates passes them. refreshLocation matches this list against the order history.
     */
    private val _addresses =
        MutableStateFlow<List<UserAddressesUiModel>>(emptyList())
    val addresses: StateFlow<List<UserAddressesUiModel>> =
        _addresses.asStateFlow()
    private val _orderHistory =
        MutableStateFlow(OrderHistoryUIModel())
    val orderHistory: MutableStateFlow<OrderHistoryUIModel> =
        _orderHistory
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: MutableLiveData<Boolean> = _isLoading
    /**
     * setAddresses writes this together with _savedAddressesFlow. resetSelection empties only this
     * holder, not the flow.
     */
    private val _savedAddresses = mutableStateOf<List<LocationDetails?>>(
        emptyList()
    )
    private val _savedAddressesFlow = MutableStateFlow<List<LocationDetails?>>(emptyList())
    val savedAddressesFlow: StateFlow<List<LocationDetails?>> =
        _savedAddressesFlow.asStateFlow()
    /**
     * The addresses in the order matchAddressesToOrders gives them: defaults first, then by
     * displayLongAddress. refreshLocation uses its emptiness to choose between resetSelection and
     * loadCurrentLocation.
     */
    private val _addressesByCurrentId =
        MutableStateFlow<List<UserAddressesUiModel>>(emptyList())
    val addressesByCurrentId: StateFlow<List<UserAddressesUiModel>> =
        _addressesByCurrentId.asStateFlow()
    /**
     * validateCart falls back to this selection when no details are passed and the tab is not
     * pickup.
     */
    private val _selectedDetails = MutableLiveData<LocationDetails?>(null)
    val selectedDetails: MutableLiveData<LocationDetails?> = _selectedDetails
    private val _isDeliveryServiceAble =
        mutableStateOf(DeliveryServiceAbleType.UNKNOWN)
    private val _isDeliveryPaused =
        mutableStateOf(DeliveryPausedType.UNKNOWN)

    /**
     * Starts true. selectAddress sets it to true before its lookup and back to false afterwards.
     */
    private val _isAddressApiLoading =
        mutableStateOf(true)
    /**
     * The last validation result from submitAddress or selectDetails. It is posted from
     * taskDispatcher, so observers receive it on the main thread.
     */
    private val _cartApiResponse = MutableLiveData<DataWrapper<*>?>(null)
    val cartApiResponse: LiveData<DataWrapper<*>?> = _cartApiResponse
    private val _hasUnavailableItems =
        mutableStateOf(false)
    /**
     * The pickup restaurant chosen by selectLocationDetail. validateCart uses it on the pickup
     * tab, and setAddresses checks new lists against it.
     */
    private val _locationDetails =
        mutableStateOf<LocationDetails?>(null)
    private val _selectedAddress =
        mutableStateOf<UserAddressesUiModel?>(null)
    /**
     * The restaurant that confirmSelectedLocation saves. orderFrom sets it, and the map reads and
     * writes it as selectedLocation.
     */
    private val _selectedDetailForPickup = mutableStateOf<LocationDetails?>(
        null
    )
    /**
     * Chooses pickup or delivery for confirmSelectedLocation. orderFrom derives it from the
     * selected tab; until then it stays PICKUP.
     */
    var _serviceType: ServiceType = ServiceType.PICKUP
    private val _isDeliveryApiLoading =
        mutableStateOf(false)
    /**
     * Also read and written as awaitingInitialCamera.
     */
    var isFirstLoad = true

    /** The delivery address screen's navigation events (FragmentContentLambda kind 11 observes them). */
    val screenEvent = androidx.lifecycle.MutableLiveData<app.constants.NavigationData>()
    private val _isSearchSpinnerVisible =
        mutableStateOf(false)
    private val _isSearchFocused =
        mutableStateOf(false)
    /**
     * Backs addressSearchText, searchQuery and addressText, so a write through any one of them is
     * seen by all three.
     */
    private val _addressQuery =
        mutableStateOf("")
    /**
     * autocompletePlaces sets it only for queries filtered to addresses; resetSelection clears it.
     */
    private val _searchText =
        mutableStateOf("")
    private val _selectedTab =
        mutableStateOf(LocationTabs.PICKUP)
    val isAddressValid = mutableStateOf(true)
    private val _errorResId = mutableStateOf<Int?>(null)
    private val _pickupLocationSelection = mutableStateOf(false)
    private val _showErrorSnackbar = mutableStateOf(false)
    private val _lblDeliveryAddress =
        mutableStateOf("")
    private val _deliveryAddress2 =
        mutableStateOf("")
    private val _deliveryCity =
        mutableStateOf("")
    var _lastSearchedText = ""
    private val _selectedAddressCoordinates = mutableStateOf(
        GeoCoordinates()
    )

    private val _isCurrentLocationSelected =
        mutableStateOf(false)
    private val _isCurrentLocationLoading =
        mutableStateOf(false)

    /**
     * Stays -1 until the screen sets a store. It is passed to getCurrentAddress and used as the
     * store id when a location is saved.
     */
    var existingStoreId = -1
    /**
     * rememberState collects cartUseCase.observeCart() in viewModelScope, starting from an empty
     * list. submitAddress and selectDetails both validate its current value.
     */
    private val _cart = rememberState(
        cartUseCase.observeCart(),
        viewModelScope,
        emptyList<CartItemUIModel>()
    )

    /** The cart as last observed (ToggleLocationSelections sends each item's quantity again). */
    val cartItems: List<CartItemUIModel>? get() = _cart.value
    /**
     * validateCartResponse fills it, and the unavailable items are then derived from it. The same
     * map instance is passed to every validation.
     */
    val errorMap: HashMap<String, MutableList<String>> = HashMap()
    /**
     * Passed to validateCartResponse next to errorMap.
     */
    private val priceMap: HashMap<String, Int> = HashMap()
    /**
     * The unavailable items from the last validateCart, in cart order, with the pending item last
     * when it is refused too.
     */
    val _cartErrorMap = mutableStateOf<List<UnavailableCartItemUiModel>>(
        emptyList()
    )
    private val _isDeliveryAddressApi =
        mutableStateOf(false)
    private val _isSavedAddressSuccess =
        mutableStateOf(false)
    private val _isOrderHistoryError =
        mutableStateOf(false)
    private val _placeOrderAction = mutableStateOf<(() -> Unit)?>(
        null
    )
    /**
     * The last delivery request that passed the street-number check in requestByAddress.
     * checkServiceable and the two-argument checkDeliveryLocation reuse it, and deliveryRequest
     * and requestedLocation expose it.
     */
    private val _addresses1 =
        mutableStateOf(DeliveryLocationByAddressRequest())
    private var _savedAddressList2: List<UserAddressesUiModel> =
        emptyList()
    /**
     * Starts empty with status UNKNOWN. autocompletePlaces replaces it, and clearPlaces resets it
     * to this starting value.
     */
    private val _placesAutoCompleteResponse =
        MutableStateFlow(
            PlacesAutoCompleteResponse(
                emptyList(),
                PlacesAutoCompleteAPIStatus.UNKNOWN
            )
        )
    val placesAutoCompleteResponse = _placesAutoCompleteResponse.asStateFlow()
    /** The autocomplete result as the Places success listener publishes it. */
    val placesAutoCompleteState get() = _placesAutoCompleteResponse
    /**
     * The latest delivery answer. requestByAddress, searchAddress(AddressApiRequest),
     * selectAddress and checkDeliveryLocation each replace it. All but requestByAddress skip the
     * write when their answer carries no data.
     */
    private val _getAddressApiResponse =
        MutableStateFlow(GetDeliveryAddressByLocationUiModel())
    val getAddressApiResponse: StateFlow<GetDeliveryAddressByLocationUiModel> =
        _getAddressApiResponse.asStateFlow()
    private val _placeDetailsLiveData = MutableLiveData<Pair<String, PlacesAutoCompleteUiModel>?>()
    val placeDetailsLiveData: LiveData<Pair<String, PlacesAutoCompleteUiModel>?> =
        _placeDetailsLiveData
    private var _cuisineByStoreId: List<Any?> =
        emptyList()
    private val _isLoginByEmail =
        mutableStateOf(false)
    private val _isOrdersFetchedByLogin =
        mutableStateOf(false)
    private val _orderSummaryLocationTriggered =
        MutableLiveData<Unit?>()
    val orderSummaryLocationTriggered: LiveData<Unit?> =
        _orderSummaryLocationTriggered
    /**
     * Posted by fetchLocationDetails and loadCurrentLocation. postValue delivers later on the main
     * thread, so a read right after either call can still see the old value.
     */
    private val _currentLocationInfo = MutableLiveData<CurrentLocationInfo?>()
    val currentLocationInfo: LiveData<CurrentLocationInfo?> =
        _currentLocationInfo
    /**
     * confirmSelectedLocation pulses it (Unit, then null) to tell active observers to move on.
     */
    private val performLocationAction = MutableLiveData<Unit?>()
    val performLocationActionLiveData: LiveData<Unit?> = performLocationAction
    private val _locationChanged = MutableLiveData<Unit?>()
    val locationChanged: LiveData<Unit?> = _locationChanged


    // What LocationFragment sets and observes, and what the location screen shows.
    val showHouseUi = mutableStateOf(true)
    val selectedTab: MutableState<LocationTabs> get() = _selectedTab
    val searchText: MutableState<String> get() = _searchText
    val addressSearchText: MutableState<String> get() = _addressQuery
    val selectedAddress: MutableState<UserAddressesUiModel?> get() = _selectedAddress
    /** The address query as the address screen's reset (`app.ui.screens.AddressScreenResetCoroutine`) sets it. */
    var searchQuery: String
        get() = _addressQuery.value
        set(value) { _addressQuery.value = value }
    var reOrderItems: ArrayList<Parcelable>? = null
    var onItemClickListener: ((CartNavigationEvent, Bundle?) -> Unit)? = null
    var onLocationSelectedListener: ((CurrentLocationInfo?) -> Unit)? = null
    var saveRecentItemListener: ((CartNavigationEvent, Bundle?) -> Unit)? = null
    var onBackClick: () -> Unit = {}
    val ordersHistoryFlow = MutableStateFlow<Bundle?>(null)

    /** Set once the chosen location is saved; the screen then moves on. */
    val state: LiveData<Unit?> get() = performLocationActionLiveData
    /**
     * Holds the home tile item only for a moment inside confirmSelectedLocation, then goes back to
     * null.
     */
    val bannerData = MutableLiveData<CartItemUIModel?>()

    /** The home tile's item that the screen was opened for (its "home_tile_menu_item"), if any. */
    var homeTileItem: CartItemUIModel? = null
    val locationsState = mutableStateOf<List<LocationDetails>>(emptyList())

    /** What InitializeOrderHistoryAction (ScreenEventLambda kind 26) sets and reads: the user's orders, whether they came back and hold one, whether the user's location is known, and the restaurants it publishes (the list the screen shows). */
    var pendingOrders: List<Order> = emptyList()
    var ordersLoaded = false
    var hasOrderHistory = false
    /**
     * Every read builds a new LocationAvailability around this model, so each caller gets a fresh
     * State object.
     */
    val isLocationAvailable: State<Boolean> get() = LocationAvailability(this)
    val addressesData: MutableState<List<LocationDetails>> get() = locationsState
    val browsingMessage = mutableStateOf("")
    val addressSheetType = mutableStateOf<AddressBottomSheetType?>(null)
    /** Whether a location sheet shows: the first commit's sheet dismiss handlers (address/BottomSheetDismiss*) clear it. */
    val sheetVisible = mutableStateOf(false)
    /** Whether the address search's sheet is to be opened: address/BottomSheetVisibilityHandler clears it once handled. */
    val bottomSheetVisible = mutableStateOf(false)
    val locationInteractor: LocationInteractor get() = useCase
    val showLoading: LiveData<Boolean> get() = isLoading

    /** Whether a request of the address screens runs, under the name the first commit's confirm button (app/ui/screens/AddressConfirmButton) reads. */
    val loadingState: LiveData<Boolean> get() = isLoading

    // What the location map reads and sets: the place chosen on it, its coordinates, whether the
    // first camera position is still to come.
    val selectedLocation: MutableState<LocationDetails?> get() = _selectedDetailForPickup
    val selectedCoordinates: MutableState<GeoCoordinates> get() = _selectedAddressCoordinates
    val addressText: MutableState<String> get() = _addressQuery
    val showSaveButton = mutableStateOf(false)
    var needsMarkerRefresh = false
    var awaitingInitialCamera: Boolean
        get() = isFirstLoad
        set(value) { isFirstLoad = value }

    // The saved addresses of the profile: listed, added, edited.
    val userAddress = OneShotLiveData<UserAddressesUiModel>()
    var onNavigationActionRequested: ((NavigationAction) -> Unit)? = null
    var onInterceptNavigationRequest: ((() -> Unit) -> Unit)? = null
    var onAddressAction: ((NavigationAction) -> Unit)? = null
    val deliveryRequest: State<DeliveryLocationByAddressRequest> get() = _addresses1

    /** The answers of this package's lookup coroutines (FetchAddress, FetchAddressLocationCoroutine, FetchLocationByIdCoroutine). */
    val addressResult = MutableStateFlow<DataWrapper<Any?>?>(null)
    val locationResult = MutableStateFlow<DataWrapper<Any?>?>(null)
    val locationByIdResult = MutableStateFlow<DataWrapper<Any?>?>(null)

    /**
     * LoadDeliveryAddressAction's reading of a delivery answer: the answer, the request it answers (the one
     * requestByAddress keeps), whether it is refused or paused, and the restaurants delivering there today; the
     * answer is handed on to the screens through [deliveryLocationSink].
     */
    val deliveryLocationState = mutableStateOf<GetDeliveryAddressByLocationUiModel?>(null)
    val requestedLocation: MutableState<DeliveryLocationByAddressRequest> get() = _addresses1
    val isDeliveryUnavailable = mutableStateOf(false)
    val deliveryLocationSink: MutableStateFlow<GetDeliveryAddressByLocationUiModel> get() = _getAddressApiResponse
    var noDeliveryLocations = false
    val serverError = mutableStateOf(false)
    var deliveryLocations: List<LocationDetails> = emptyList()
    val isPaused = mutableStateOf(false)
    val orderHistoryMapper: OrderHistoryMapper get() = orderHistoryUseCase

    /** The first location fix is still to be described (unnamed/LocationReceivedHandler); the places shown for it. */
    var pendingInitialLocation = true
    val places = mutableStateOf<List<Any?>>(emptyList())

    /** A delivery check of a request made from the typed text (AddressLookupFailureListener, a failed place lookup). */
    fun searchAddress(request: DeliveryLocationByAddressRequest) = requestByAddress(request)

    /** The saved default address, handed to the add-address screen (its default box starts checked only without one). */
    val defaultUserAddress: UserAddressesUiModel? get() = _addresses.value.firstOrNull { it.isDefault }

    /** Loads the user's saved addresses, the default first. */
    fun getUserAddress() {
        // sortedByDescending on a Boolean puts true first and is stable, so the server's order is
        // kept within each group. A response with null data leaves an empty list.
        viewModelScope.launch {
            val response = useCase.getUserAddresses()
            _addresses.value = response.data.orEmpty().sortedByDescending { it.isDefault }
        }
    }

    // The delivery address screen: messages and progress are handed to the screen once each.
    private val _dialogEvent = MutableLiveData<Event<String>>()
    val dialogEvent: LiveData<Event<String>> = _dialogEvent
    private val _loadingEvent = MutableLiveData<Event<Boolean>>()
    val loadingEvent: LiveData<Event<Boolean>> = _loadingEvent

    /** Loads the saved addresses for the delivery address screen, telling it of progress and failures. */
    fun getUserAddresses(dialogState: SnackbarHostState? = null, loadingState: SnackbarHostState? = null) {
        // Loading is announced before the coroutine starts and ended as soon as the response
        // arrives, before success or failure is handled. Each value is wrapped in Event so the
        // screen handles it once.
        _loadingEvent.value = Event(true)
        viewModelScope.launch {
            val response = useCase.getUserAddresses()
            _loadingEvent.value = Event(false)
            if (response.status == ResultStatus.SUCCESS) {
                _addresses.value = response.data.orEmpty().sortedByDescending { it.isDefault }
            } else {
                // An empty message is sent when the server gave none.
                _dialogEvent.value = Event(response.message ?: "")
            }
        }
    }

    /** Saves the changes of a saved address and tells the address screens; onSaved runs once it is kept. */
    fun updateAddress(id: Int, request: AddressApiRequest, onSaved: () -> Unit = {}) {
        // Stays true while the request runs; the edit screen waits for it to become false again.
        isSaving.value = true
        viewModelScope.launch {
            // Unlike requestAddress, which passes isInternetAvailable(), this call passes true as
            // the third argument.
            val response = useCase.getAddress(id, request, true)
            isSaving.value = false
            // The returned copy replaces the selection only on success. On failure the old
            // selection stays and afterAddressChange shows the message.
            if (response.status == ResultStatus.SUCCESS) _selectedAddress.value = response.data
            afterAddressChange(response, onSaved)
        }
    }

    /** Whether an edited address is being saved (the edit screen's save waits for it; null before the first save). */
    val isSaving = mutableStateOf<Boolean?>(null)

    /** A saved address changed: the list reloads, the address screens are told and [done] runs; a refusal shows the server's message. */
    private suspend fun afterAddressChange(response: DataWrapper<*>, done: () -> Unit) {
        if (response.status == ResultStatus.SUCCESS) {
            // getUserAddress launches its own coroutine, so the reload can finish after the event
            // is sent and done has run.
            getUserAddress()
            eventBus.send(AddressEvent.Update)
            done()
        } else {
            browsingMessage.value = response.message ?: ""
        }
    }

    /** Deletes a saved address, reloads the list and tells the address screens; onDeleted runs once the server removed it. */
    fun deleteAddress(id: Int, onDeleted: () -> Unit) {
        // Takes the same path as updateAddress and saveAddress: success reloads and notifies,
        // failure fills browsingMessage.
        viewModelScope.launch { afterAddressChange(useCase.deleteAddress(id), onDeleted) }
    }

    /** The outcome of each new address saved, as the first commit's add-address body observes it (ActionLambda2 kind 9). */
    val validationResult = MutableLiveData<DataWrapper<*>>()

    /** Saves a new address, reloads the list and tells the address screens; onSaved runs only when the server kept it. */
    fun saveAddress(request: AddressApiRequest, onSaved: () -> Unit) {
        viewModelScope.launch {
            val response = useCase.searchAddress(request)
            // Published before afterAddressChange runs, so observers see refusals as well as
            // successes.
            validationResult.value = response
            afterAddressChange(response, onSaved)
        }
    }

    /** Lists the restaurants that the server holds. */
    /** Reloads the restaurants (the pickup tab chosen again, ActionLambda2 kind 13). */
    fun loadLocations(context: Context) {
        // refreshLocations keeps collecting until the flow ends or viewModelScope is cancelled.
        viewModelScope.launch { refreshLocations() }
    }

    suspend fun refreshLocations() {
        // Each emission replaces the list; a null model changes nothing.
        useCase.getLocationFlow().collect { model ->
            // Their distances from the user, once the coordinates are known (the first commit's SortLocationsByDistance).
            if (model != null) locationsState.value = model.locations.also { SortLocationsByDistance(this, userCoordinates, it).run() }
            // A refused or failed list says why (LocationUiModel's message), on the screen's message line.
            if (model != null && model.locations.isEmpty() && !model.message.isNullOrEmpty()) showBrowsingMessage(model.message)
        }
    }

    /** Loads the location the user chose before, so the screen can mark it. */
    suspend fun fetchLocationDetails() {
        // Nothing is posted when no location was saved. postValue allows this to run off the main
        // thread.
        LocationUtils.readSavedLocation(dataStore)?.let { _currentLocationInfo.postValue(it) }
    }

    fun showBrowsingMessage(message: String) {
        browsingMessage.value = message
    }

    /** Orders from the chosen restaurant: it is saved for the tab's service, then the screen moves on. */
    fun orderFrom(details: LocationDetails) {
        // Any tab other than PICKUP counts as delivery.
        _serviceType = if (_selectedTab.value == LocationTabs.PICKUP) ServiceType.PICKUP else ServiceType.DELIVERY
        _selectedDetailForPickup.value = details
        confirmSelectedLocation()
    }

    /** Looks up the chosen suggestion's place; its address then goes to requestByAddress. */
    fun selectPlace(context: Context, suggestion: PlacesAutoCompleteUiModel, placesClient: PlacesClient) {
        // The request asks only for the address, its components and the coordinates, so the
        // returned place carries just those fields.
        placesClient.fetchPlace(
            FetchPlaceRequest.newInstance(
                suggestion.placeID,
                listOf(Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG)
            )
        ).addOnSuccessListener(OnSuccessListener { LayoutOrPlaceLambda(context, suggestion.primaryText, this).invoke(it) })
            // A place that can't be looked up is checked from its typed text, as the first commit's listener does.
            .addOnFailureListener(AddressLookupFailureListener(suggestion.primaryText, this))
    }

    /**
     * An address without a house number is refused with the street-missing sheet. Otherwise the
     * restaurants delivering there are asked for, and the answer picks the sheet, if any.
     */
    override fun requestByAddress(request: DeliveryLocationByAddressRequest) {
        // Both null and "" count as missing. In that case the sheet is shown and nothing is kept
        // or sent, so _addresses1 keeps the previous request.
        if (request.streetNumber.isNullOrEmpty()) {
            addressSheetType.value = AddressBottomSheetType.STREET_MISSING
            return
        }
        _addresses1.value = request
        // Loading is raised before the coroutine starts and cleared only after the sheet has been
        // chosen.
        setAddressLoading(true)
        viewModelScope.launch {
            val response = useCase.getDeliveryAddressByLocation(request)
            _getAddressApiResponse.value = response
            // The branch order decides the sheet. An answer that is serviceable and not paused but
            // has null or empty data gives PERMANENTLY_CLOSED. One that is both unserviceable and
            // paused gives NOT_SERVICEABLE.
            addressSheetType.value = when {
                // A failed lookup is told as the server's error (the screen's snackbar), not as a refused address.
                response.serverError -> null
                !response.isServiceable -> AddressBottomSheetType.NOT_SERVICEABLE
                response.isPaused -> AddressBottomSheetType.CURRENTLY_PAUSED
                response.data.isNullOrEmpty() -> AddressBottomSheetType.PERMANENTLY_CLOSED
                else -> null
            }
            setAddressLoading(false)
        }
    }

    fun setAddressLoading(loading: Boolean) {
        // setValue must run on the main thread. The callers here either run on it or run in
        // viewModelScope coroutines, which use Dispatchers.Main.immediate.
        _isLoading.setValue(loading)
    }

    /**
     * Compares each saved address with the first order's address and labels the matches with that
     * order's date. It then orders the list, publishes it, and selects either the address matching
     * the current location or the default.
     */
    private fun matchAddressesToOrders(
        addresses: List<UserAddressesUiModel>,
        orderHistory: OrderHistoryUIModel,
        context: Context,
        location: CurrentLocationInfo?,
    ) {
        // Only the first order in the history is compared. With no orders, or no address on that
        // order, no address gets a lastOrderDate.
        if (orderHistory.orders.isNotEmpty()) {
            val firstOrder: Order = orderHistory.orders.first()
            val orderAddress = firstOrder.address
            if (orderAddress != null) {
                for (address in addresses) {
                    // An address without a second line is matched on line one, state, city and zip
                    // only. A saved address with no second line therefore matches an order that
                    // has one, provided the other four fields agree.
                    if (address.address2.isNullOrEmpty()) {
                        val matchAddress1 =
                            address.address1.lowercase(Locale.ROOT) == orderAddress.address1?.lowercase(
                                Locale.ROOT
                            )
                        val matchState =
                            address.state.lowercase(Locale.ROOT) == orderAddress.state?.lowercase(
                                Locale.ROOT
                            )
                        val matchCity =
                            address.city.lowercase(Locale.ROOT) == orderAddress.city?.lowercase(
                                Locale.ROOT
                            )
                        val matchZip =
                            address.zip.lowercase(Locale.ROOT) == orderAddress.zip?.lowercase(
                                Locale.ROOT
                            )

                        if (matchAddress1 && matchState && matchCity && matchZip) {
                            address.lastOrderDate =
                                formatOrderDate(firstOrder.placedAtUnformatted)
                        }
                    } else {
                        // When the saved address has a second line, that line must match as well.
                        val matchAddress1 =
                            address.address1.lowercase(Locale.ROOT) == orderAddress.address1?.lowercase(
                                Locale.ROOT
                            )
                        val matchAddress2 =
                            address.address2.lowercase(Locale.ROOT) == orderAddress.address2?.lowercase(
                                Locale.ROOT
                            )
                        val matchState =
                            address.state.lowercase(Locale.ROOT) == orderAddress.state?.lowercase(
                                Locale.ROOT
                            )
                        val matchCity =
                            address.city.lowercase(Locale.ROOT) == orderAddress.city?.lowercase(
                                Locale.ROOT
                            )
                        val matchZip =
                            address.zip.lowercase(Locale.ROOT) == orderAddress.zip?.lowercase(
                                Locale.ROOT
                            )

                        if (matchAddress1 && matchAddress2 && matchState && matchCity && matchZip) {
                            address.lastOrderDate =
                                formatOrderDate(firstOrder.placedAtUnformatted)
                        }
                    }
                }
            }
        }

        // The list is sorted twice: by displayLongAddress, then by a stable sort that puts
        // defaults first, so alphabetical order survives within each group. For example, B, A
        // (default), C becomes A, B, C; with A and C both default it becomes A, C, B.
        val sortedAddresses =
            addresses.sortedWith(compareBy { it.displayLongAddress })
        val finalAddress = sortedAddresses.sortedWith(compareByDescending {
            it.isDefault
        })

        _addressesByCurrentId.value = finalAddress

        try {
            // The first default in the input order, before sorting.
            defaultAddress = addresses.firstOrNull { it.isDefault }

            // A deliveryLocationId of -1 means the five address fields are compared. Otherwise the
            // id is compared, and a null id matches nothing. A null location gives no match.
            val selectedAddress = location?.let { currentLocation ->
                _addressesByCurrentId.value.firstOrNull { address ->
                    if (currentLocation.deliveryLocationId == -1) {
                        // Compare all fields
                        address.address1
                            .lowercase(Locale.ROOT) == currentLocation.addressLine1
                            .lowercase(Locale.ROOT) &&
                                address.address2.lowercase(Locale.ROOT) == currentLocation.addressLine2
                            .lowercase(Locale.ROOT) &&
                                address.state.lowercase(Locale.ROOT) == currentLocation.state
                            .lowercase(Locale.ROOT) &&
                                address.city.lowercase(Locale.ROOT) == currentLocation.city
                            .lowercase(Locale.ROOT) &&
                                address.zip.lowercase(Locale.ROOT) == currentLocation.zip.lowercase(
                            Locale.ROOT
                        )
                    } else {
                        // Compare by deliveryLocationId
                        currentLocation.deliveryLocationId != null &&
                                address.id == currentLocation.deliveryLocationId
                    }
                }
            }

            // The match, or failing that the default, becomes _selectedAddress and gets a delivery
            // lookup through selectAddress. With neither, the selection is cleared to null and no
            // lookup runs.
            if (selectedAddress != null) {
                _selectedAddress.value = selectedAddress
                selectAddress(context, selectedAddress)
            } else {
                _selectedAddress.value = defaultAddress
                defaultAddress?.let {
                    selectAddress(context, it)
                }
            }
        } catch (e: Exception) {
            // Exceptions are logged, not rethrown; by this point the sorted list is already
            // published.
            LogUtil.e(log, e.message ?: "", e)
        }
    }

    /**
     * Builds the validation request for a location, validates the cart through cartUseCase, and
     * derives the unavailable-item list the screen shows.
     */
    private suspend fun validateCart(
        cartItems: List<CartItemUIModel>,
        details: LocationDetails?,
        homeCartItems: HomeCartItems?,
        pendingItem: CartItemUIModel?,
    ): DataWrapper<*> {
        // Without explicit details, use the pickup store or the delivery selection of the active tab
        val locationDetails = details
            ?: if (_selectedTab.value == LocationTabs.PICKUP) _locationDetails.value else _selectedDetails.value
        // The value passed on as quantity is cartUseCase's sum of the item subtotals.
        val quantity = cartUseCase.sumItemSubtotals(cartItems)
        // Missing details leave the id, fee and tax rate null. The last flag is true only on the
        // pickup tab.
        val cartLocationDetail = CartLocationDetail(
            locationDetails?.internalId,
            locationDetails?.deliveryFee,
            locationDetails?.salesTaxRate,
            _selectedTab.value == LocationTabs.PICKUP
        )
        // The stored login flag picks the order source id; a missing key counts as not logged in.
        val preferences = firstFlowValue(dataStore.data)
        val cartRequest = placesRepository.getPromotionalItemAtCursor(
            cartItems,
            quantity,
            cartLocationDetail,
            false,
            null,
            homeCartItems,
            pendingItem,
            orderSourceId = if (preferences[PreferenceKeys.isLoggedInKey] == true) 4 else 14
        )

        val response = cartUseCase.validateCartResponse(
            cartRequest,
            errorMap,
            priceMap,
        )

        // Set from errorMap after validation; an empty map means no item was refused.
        _hasUnavailableItems.value = errorMap.isNotEmpty()
        val unavailableItems = ArrayList<UnavailableCartItemUiModel>()
        // Every cart item for which buildUnavailableItem returns a model is collected, in cart
        // order.
        for (cartItem in cartItems) {
            addressRepository.buildUnavailableItem(cartItem, errorMap)?.let {
                unavailableItems.add(it)
            }
        }
        _cartErrorMap.value = unavailableItems
        // The pending item is checked only when some error exists. With an empty cart it becomes
        // the whole list; otherwise it is appended. For example, with cart x, y where y and the
        // pending z are refused, the list is y, z.
        if (pendingItem != null && errorMap.isNotEmpty()) {
            addressRepository.buildUnavailableItem(pendingItem, errorMap)?.let {
                if (cartItems.isEmpty()) {
                    _cartErrorMap.value = listOf(it)
                } else {
                    _cartErrorMap.value = _cartErrorMap.value.plus(it)
                }
            }
        }
        // Callers post this to _cartApiResponse.
        return response
    }

    /**
     * Loads the order history, labels and orders the addresses through matchAddressesToOrders, and
     * on the initial fetch then either resets the screen or loads the current location.
     */
    fun refreshLocation(
        context: Context,
        currentLocation: CurrentLocationInfo? = null,
        isInitialFetch: Boolean = false,
    ) {
        viewModelScope.launch {
            val orders = orderHistoryUseCase.fetchOrderHistory(null)
            // If the data is not an OrderHistoryUIModel, the coroutine ends with nothing changed,
            // and the initial-fetch step is skipped too.
            val orderResponse = orders.data as? OrderHistoryUIModel ?: return@launch
            _orderHistory.value = orderResponse
            matchAddressesToOrders(
                addresses.value,
                orderResponse, context, currentLocation
            )

            if (isInitialFetch) {
                // Checked after matchAddressesToOrders has republished the list, so it reflects
                // this fetch.
                if (_addressesByCurrentId.value.isEmpty()) {
                    resetSelection()
                } else {
                    loadCurrentLocation()
                }
            }
        }
    }

    fun requestAddress(id: Int, request: AddressApiRequest) {
        viewModelScope.launch {
            val data = useCase.getAddress(
                id,
                request,
                isInternetAvailable()
            )
            // A response with null data leaves the selection unchanged.
            val address = data.data ?: return@launch
            _selectedAddress.value = address
        }
    }

    fun sendCoordinates(
        coordinates: GeoLocationCoordinates, addresses: List<UserAddressesUiModel>,
    ) {
        viewModelScope.launch {
            userCoordinates = coordinates
            // Replaces the list as given, without the defaults-first sort that the loaders apply.
            _addresses.value = addresses
        }
    }

    fun submitAddress(
        itemId: String?, itemName: String, itemImage: String, itemPrice: Double,
        calories: String,
    ) {
        // Runs on taskDispatcher, which is why the result is posted rather than set.
        viewModelScope.launch(taskDispatcher) {
            // The item being added is built from these fields and validated together with the
            // current cart as the pending item.
            val cartItem = addressRepository.buildCartItem(
                itemId,
                itemName,
                itemImage,
                itemPrice,
                calories
            )
            val response = validateCart(_cart.value, null, null, cartItem)
            _cartApiResponse.postValue(response)
        }
    }

    fun setAddresses(savedAddresses: List<LocationDetails?>, isReorder: Boolean) {
        // The lists are taken only for a reorder, or when they contain the current pickup
        // restaurant (by equals). Otherwise the call is ignored, so a null _locationDetails blocks
        // every update that is not a reorder.
        if (isReorder || (_locationDetails.value != null && savedAddresses.contains(
                _locationDetails.value
            ))
        ) {
            _savedAddressesFlow.value = savedAddresses
            _savedAddresses.value = savedAddresses
        }
    }

    fun resetSelection() {
        // Returns the screen to the pickup tab with no query, no chosen restaurant and no saved
        // list, and raises the pickup-selection flag as selectLocationDetail does.
        _selectedTab.value = LocationTabs.PICKUP
        _savedAddresses.value = emptyList()
        _addressQuery.value = ""
        _searchText.value = ""
        _locationDetails.value = null
        _pickupLocationSelection.value = true
    }

    fun selectDetails(
        details: LocationDetails?,
        itemBundle: Bundle,
        homeOrderSuggestions: HomeCartItems?,
        luItem: CartItemUIModel?,
    ) {
        // Like submitAddress, but with explicit details and home suggestions; null details fall
        // back as validateCart describes.
        viewModelScope.launch(taskDispatcher) {
            val response = validateCart(_cart.value, details, homeOrderSuggestions, luItem)
            _cartApiResponse.postValue(response)
        }
    }

    fun dismissErrorIfShown() {
        // Both conditions are needed: an error stays up while offline, and dismissError is not
        // called when nothing was shown.
        if (isInternetAvailable() && isErrorShown) {
            isErrorShown = false
            dismissError()
        }
    }

    fun clearPlaces() {
        // The same empty UNKNOWN value the flow starts with.
        _placesAutoCompleteResponse.value =
            PlacesAutoCompleteResponse(emptyList(), PlacesAutoCompleteAPIStatus.UNKNOWN)
    }

    fun searchAddress(addressApiRequest: AddressApiRequest) {
        viewModelScope.launch {
            // Only answers whose data is a GetDeliveryAddressByLocationUiModel update
            // _getAddressApiResponse; any other answer changes nothing.
            val data = useCase.searchAddress(addressApiRequest)
            (data.data as? GetDeliveryAddressByLocationUiModel)?.let {
                _getAddressApiResponse.value = it
            }
        }
    }

    fun selectAddress(context: Context, uiModel: UserAddressesUiModel) {
        // lat and lng start at 0.0 and are passed to geocodeAddress, then replaced by the pair it
        // returns: first is latitude, second is longitude.
        var lat = 0.0
        var lng = 0.0
        val coordinates = LocationUtils.geocodeAddress(context, uiModel, lat, lng)
        lat = coordinates.first
        lng = coordinates.second
        // A shown error is dismissed and _addressError is reset before the new lookup starts.
        dismissErrorIfShown()
        _isAddressApiLoading.value = true
        _addressError = Pair(false, "")
        viewModelScope.launch {
            val isDeliveryData = useCase.getDeliverAddressByLocation(context, uiModel, lat, lng)
            // A response without data keeps the previous answer, but loading is cleared either
            // way.
            isDeliveryData.data?.let {
                _getAddressApiResponse.value = it
            }
            _isAddressApiLoading.value = false
        }
    }


    /**
     * Returns null when offline or when the coordinates are unknown, and "" when the geocoder
     * finds nothing or throws IOException. Otherwise it returns one line built from the street,
     * admin area, country code and postal code.
     */
    fun describeCurrentLocation(context: Context): String? {
        if (isInternetAvailable()) {
            val currentLocation = userCoordinates
            if (currentLocation != null) {
                val latitude = currentLocation.lat
                val longitude = currentLocation.lng
                var result = ""
                try {
                    val geocoder = Geocoder(context, Locale.US)
                    // At most one result is requested; Locale.US sets the language of the returned
                    // fields.
                    val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        val address = addresses.first()!!
                        FeeCalculator.getStreetAddress(address)
                        result = FeeCalculator.getStreetAddress(address) + (address.adminArea ?: "") + ", " +
                                (address.countryCode ?: "") + ' ' + (address.postalCode ?: "")
                    }
                } catch (_: IOException) {
                }
                return result
            }
        }
        return null
    }

    /**
     * The delivery check as the addresses screen's event collector (`app.ui.screens.AddressEventCollector`, on
     * CartEvent.GET_USER_ADDRESS) calls it: the delivery request last asked for is checked again.
     */
    @Suppress("UNUSED_PARAMETER")
    fun checkDeliveryLocation(context: Context, forceRefresh: Boolean) = checkDeliveryLocation(_addresses1.value)

    fun checkDeliveryLocation(request: DeliveryLocationByAddressRequest?) {
        // Calendar.DAY_OF_WEEK (field 7) runs from 1 for Sunday to 7 for Saturday, so this gives 0
        // for Sunday through 6 for Saturday. The value is sent with the request.
        val dayOfWeek =
            Calendar.getInstance()[7] - 1
        // Loading is cleared on both paths. This method never raises it, so it ends whatever
        // requestByAddress or a caller of setAddressLoading(true) started.
        if (isInternetAvailable()) {
            viewModelScope.launch {
                val response = useCase.getDeliverAddressByLocation(request, dayOfWeek)
                response.data?.let {
                    _getAddressApiResponse.value = it
                }
                setAddressLoading(false)
            }
        } else {
            setAddressLoading(false)
            onNoInternetCallback()
        }
    }

    fun autocompletePlaces(
        query: String,
        placesClient: PlacesClient,
        filter: TypeFilter,
    ) {
        if (isInternetAvailable()) {
            // Only queries filtered to addresses are kept as searchText; other filters just fetch.
            if (filter == TypeFilter.ADDRESS) {
                _searchText.value = query
            }
            viewModelScope.launch {
                // Each result replaces the previous one in the flow.
                _placesAutoCompleteResponse.value = useCase.fetchPlaceDetails(
                    placesClient,
                    query,
                    filter
                )
            }
        } else {
            onNoInternetCallback()
        }
    }

    fun fetchPlaceDetails(
        context: Context,
        placeId: String,
        address: String,
        placesClient: PlacesClient,
    ) {
        // On success the converted place is stored in selectedAddressInPlaces and published with
        // the given address text. On failure the error is only logged, with the address text as
        // the message when the exception has none.
        placesClient.fetchPlace(
            FetchPlaceRequest.newInstance(
                placeId,
                listOf(
                    Place.Field.ADDRESS,
                    Place.Field.ADDRESS_COMPONENTS,
                    Place.Field.LAT_LNG
                )
            )
        )
            .addOnSuccessListener { response ->
                selectedAddressInPlaces =
                    LocationUtils.toPlacesAutoCompleteUiModel(context, response.place)
                // setValue is allowed here because Task listeners added without an executor run on
                // the main thread.
                _placeDetailsLiveData.value = Pair(address, selectedAddressInPlaces)
            }
            .addOnFailureListener { exception ->
                LogUtil.e(log, exception.message ?: address, exception)
            }
    }

    /**
     * Blocks the calling thread with runBlocking until isDeliveryPaused answers for the kept
     * request. The result is negated, so a paused answer returns false. Ref.BooleanRef carries the
     * value out of the block.
     */
    fun checkServiceable(): Boolean {
        val check = Ref.BooleanRef()
        runBlocking {
            check.element = useCase.isDeliveryPaused(_addresses1.value)
        }
        return !check.element
    }


    fun confirmSelectedLocation() {
        // Saves _selectedDetailForPickup, taking the pickup flag from _serviceType along with
        // existingStoreId. If no restaurant is chosen, nothing happens, since saveLocation ignores
        // null.
        saveLocation(
            _selectedDetailForPickup.value,
            _serviceType == ServiceType.PICKUP,
            existingStoreId
        ) {
            // Delivered once, to the screen that confirmed: back on the location list later, its
            // view observes again and would otherwise be sent on to the menu at once.
            viewModelScope.launch(kotlinx.coroutines.Dispatchers.Main) {
                // Come from a home tile's item (its builder tile), the item opens at the chosen
                // restaurant (the screen's bannerData observer); else the screen moves on to the menu.
                val tileItem = homeTileItem
                // Exactly one of the two signals fires. Each is set and then reset to null at
                // once, so observers active now receive the value while observers that attach
                // later see null.
                if (tileItem != null) {
                    bannerData.value = tileItem
                    bannerData.value = null
                } else {
                    performLocationAction.value = Unit
                    performLocationAction.value = null
                }
            }
        }
    }

    fun loadCurrentLocation() {
        viewModelScope.launch {
            // Passes the stored store id and the current coordinates. If the data is not a
            // CurrentLocationInfo, nothing is posted.
            val dataWrapper = useCase.getCurrentAddress(existingStoreId, false, userCoordinates)
            val lineInfo = dataWrapper.data as? CurrentLocationInfo ?: return@launch
            _currentLocationInfo.postValue(lineInfo)
        }
    }

    fun selectLocationDetail(detail: LocationDetails) {
        // Choosing a restaurant switches to the pickup tab, moves the map coordinates to it and
        // clears the address query.
        _selectedTab.value = LocationTabs.PICKUP
        _selectedAddressCoordinates.value = GeoCoordinates(
            detail.lat,
            detail.lng
        )
        _locationDetails.value = detail
        _addressQuery.value = ""
        _pickupLocationSelection.value = true
    }

    fun saveLocation(
        details: LocationDetails?, isPickup: Boolean, storeId: Int?, onComplete: () -> Unit,
    ) {
        // The user's coordinates are written onto the details object itself before it is saved, as
        // null when they are unknown.
        details?.userLat = userCoordinates?.lat
        details?.userLng = userCoordinates?.lng

        // With null details, neither the save nor onComplete runs.
        details?.let {
            LocationUtils.selectLocation(
                details, isPickup, onComplete, viewModelScope,
                dataStore, storeId
            )
        }
    }

    /**
     * Expects the input pattern with the literal ".000000Z" and reads it as UTC. The output is
     * MM/dd/yy in the device's zone, prefixed with "ORDERED HERE ". Null input, or input that
     * fails to parse (for example a fraction other than six zeros), gives "".
     */
    fun formatOrderDate(dateStr: String?): String {
        var outputDate = ""
        if (dateStr != null) {
            try {
                val inputFormat: DateFormat =
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.000000'Z'",
                        Locale.US
                    )
                // Because the date is read as UTC and written in the default zone, the shown day
                // can move: an order placed near a UTC day boundary can show the previous or next
                // day, depending on the device's offset.
                inputFormat.setTimeZone(TimeZone.getTimeZone(ZoneOffset.UTC.getId()))
                val date: Date? = inputFormat.parse(dateStr)
                if (date != null) {
                    val outputFormat: DateFormat =
                        SimpleDateFormat("MM/dd/yy", Locale.US)
                    outputFormat.setTimeZone(TimeZone.getDefault())
                    outputDate = String.format("ORDERED HERE %s", outputFormat.format(date))
                }
            } catch (e: ParseException) {
                LogUtil.e(log, e.message ?: "", e)
            }
        }
        return outputDate
    }

}

/**
 * A value that its observer acts on once: the address chosen in a list opens its screen, and the list
 * shown again on the way back doesn't open it a second time.
 */
class OneShotLiveData<T> : MutableLiveData<T>() {
    /**
     * One flag serves all observers. The first observer to receive a value clears it, so when two
     * observers are registered, only one acts on each value.
     */
    private var pending = false

    /**
     * The wrapper is registered instead of the given observer. Redelivery, on a lifecycle restart
     * or to a newly attached observer, finds the flag false and is dropped.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        // Raised before super.setValue so that the dispatch made inside that call sees it;
        // postValue also ends in setValue on the main thread.
        pending = true
        super.setValue(value)
    }
}
