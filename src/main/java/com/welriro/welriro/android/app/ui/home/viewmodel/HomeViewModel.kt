/*
 * Holds the home screen's state: home tiles, reorder cards, cart count and subtotal, reward
 * indicators, the chosen location and the loaded menu. Preference values from the DataStore and
 * results from the use cases become Compose state or LiveData that the screen observes. Order
 * cards, location details, the selected tile, the paused flag and the new-order flag are also
 * written to the SavedStateHandle and read back from it at construction. The screen must assign
 * the lateinit network and error callbacks before calling the fetch methods. Reorder cards come
 * from fetchOrders, fetchConfirmLocationDetails resolves a location from the first card, and
 * fetchMenu loads the menu for the location JSON stored in preferences.
 */
package com.welriro.welriro.android.app.ui.home.viewmodel

import android.content.Context
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart3.CartItemUIModel as CartItemModel
import cartmodels.CartOptionModel
import cartusecase.CartUseCase
import cartutil.getOptionSubtitle
import cartutil.getOptionTitle
import com.braze.models.cards.Card
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryApiRequest
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.welriro.welriro.android.app.util.DateTimeUtil
import com.welriro.welriro.android.app.util.LogUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import common.LoadingStatus
import common.PriceUtil
import favourite.FavouriteUseCase
import flowstate.mutableStateIn
import homemodels.CartOrderCardUiModel
import homemodels.ColorUiModel
import homemodels.HomeTileOption
import homemodels.HomeTileUiModel
import homeusecase.HomeUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import locationusecase.LocationUseCase
import locationutil.getLatLng
import locationutil.refreshSavedLocation
import menu.MenuHelper
import menumodels.FreeItemResult
import menumodels.MenuData
import menuusecase.MenuUseCase
import orderhistory.OrderHistoryUseCase
import prefs.PreferencesData
import rewards.RewardsUseCase
import rewardsmodels.RewardHistoryItem
import rewardsmodels.RewardsResponse
import user.UserUseCase

class HomeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val homeUseCase: HomeUseCase,
    private val locationUseCase: LocationUseCase,
    private val dataStore: DataStore<Preferences>,
    private val cartUseCase: CartUseCase,
    private val orderHistoryUseCase: OrderHistoryUseCase,
    private val taskDispatcher: CoroutineDispatcher,
    private val dateTimeUtil: DateTimeUtil,
    private val userUseCase: UserUseCase,
    private val menuUseCase: MenuUseCase,
    private val menuHelper: MenuHelper,
    private val favouriteUseCase: FavouriteUseCase,
    private val getRewardsUseCase: RewardsUseCase,
) : ViewModel() {

    var isSelectingLocation = mutableStateOf(true)
    val isHomeTiles = mutableStateOf<List<HomeTileUiModel>>(emptyList())
    /**
     * Starts from the list saved under "ordersTiles", so cards survive a recreated ViewModel;
     * fetchOrders writes both this state and that key.
     */
    val reorderCardsLiveData =
        mutableStateOf(savedStateHandle.get<List<CartOrderCardUiModel>>("ordersTiles") ?: emptyList())
    val getTileColor = mutableStateOf(ColorUiModel(0))

    val userIdFlow = dataStore.data.map { preferences ->
        preferences[PreferencesData.userId]
    }.distinctUntilChanged()

    val loggedInState = dataStore.data.map { preferences ->
        preferences[PreferencesData.isLoggedIn] == true
    }.mutableStateIn(viewModelScope, false)

    /**
     * Recomputed whenever the raw tile list or the login flag changes, so the screen always sees
     * tiles filtered for the current login state.
     */
    val homeTiles = derivedStateOf {
        homeUseCase.filterTiles(isHomeTiles.value, loggedInState.value)
    }

    /**
     * Starts at 0 and follows every emission of the cart flow, giving the item count that
     * getItemCount derives from the current items.
     */
    val cartCount = cartUseCase.cartItems().map { cartItems ->
        cartUseCase.getItemCount(cartItems)
    }.mutableStateIn(viewModelScope, 0)

    private val cartSubtotal = cartUseCase.cartItems().map { cartItems ->
        PriceUtil.toDollars(cartUseCase.getSubtotal(cartItems))
    }.mutableStateIn(viewModelScope, 0.0)

    val pendingLocationDetails = mutableStateOf<LocationDetails?>(null)
    val isFetchingMenu = mutableStateOf(false)
    val annotatedText = mutableStateOf(AnnotatedString.Builder().toAnnotatedString())
    val isHomeTilesLoading = mutableStateOf(false)
    val isOrdersLoading = mutableStateOf(false)

    private val _isProcessing = mutableStateOf(false)
    val isProcessing = _isProcessing

    private val _isOrdersLoaded = MutableLiveData<Boolean>()
    val isOrdersLoaded = _isOrdersLoaded

    private val _isHomeTilesLoadedEvent = MutableLiveData<Boolean>()
    val isHomeTilesLoadedEvent = _isHomeTilesLoadedEvent

    private val _selectedTileIndex = mutableStateOf(0)
    /**
     * Restored from saved state; isHomeTileSelected matches menu items against this model's title.
     */
    private var _homeTileUiModel: HomeTileUiModel? = savedStateHandle["homeTileUiModel"]
    private val _locationDetails = mutableStateOf<LocationDetails?>(savedStateHandle["locationDetails"])
    var cartOrderCard: CartOrderCardUiModel? = null
    val isLocationFetching = mutableStateOf(false)

    /**
     * These three callbacks must be assigned before any fetch runs; only init checks
     * isInternetAvailable, and the other two are invoked without a check, so a call before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var isInternetAvailable: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit
    lateinit var onServerError: (msg: String) -> Unit

    val isPickupLoading = mutableStateOf(false)
    var isFirstLoad: Boolean = true
    /**
     * Defaults to true when nothing was saved; setDeliveryPaused keeps the field and saved state
     * in step.
     */
    var isDeliveryPaused: Boolean = savedStateHandle["isDeliveryPaused"] ?: true
    private val _menuScrollIndex = mutableStateOf(0)
    private val _menuScrollItemOffset = mutableStateOf(0)
    private val _scrollOffset = mutableStateOf(0f)
    private val _isFirstLoad = mutableStateOf(true)
    private val _isFavouriteLoading = mutableStateOf(false)
    /**
     * Restored from saved state under "isNewOrder", false if absent; setNewOrder updates both.
     */
    private val isNewOrder = mutableStateOf(savedStateHandle["isNewOrder"] ?: false)
    private val _isSearchActive = mutableStateOf(false)
    private val _searchQuery = mutableStateOf("")

    private val _deliveryAddress = MutableLiveData<GetDeliveryAddressByLocationUiModel>()
    val deliveryAddress = _deliveryAddress

    /**
     * A placeholder card (delivery order, empty number and logos, peach background) used until a
     * real card is chosen.
     */
    private val _reorderCardState = mutableStateOf(
        CartOrderCardUiModel(
            logo = emptyList(),
            order = Order(serviceType = ServiceType.DELIVERY),
            orderNumber = "",
            backgroundDrawable = R.drawable.ic_home_reorder_card_background_peach
        )
    )

    /**
     * Carries the menu fetch status; fetchMenu replaces it on every run, and an ERROR status there
     * means failure to onComplete.
     */
    private val _serverErrorState = mutableStateOf(FreeItemResult())

    var menuData: MenuData? = null
    private var _isDeliveryPausedValue: Boolean = false
    private var _isFirstLoadValue: String? = null

    private val _rewardsLoading = mutableStateOf(false)
    private val _isLargeCart = mutableStateOf(false)
    val rewardsLoading = _rewardsLoading
    val isLargeCart = _isLargeCart

    /**
     * False until the first preference emission arrives, and false when the flag was never stored.
     */
    val rewardsEnabledFlow = dataStore.data.map { preferencesData ->
        preferencesData[PreferencesData.isRewardsEnabled] ?: false
    }.mutableStateIn(viewModelScope, false)

    init {
        // Refetch orders whenever the stored user id changes.
        viewModelScope.launch {
            // userIdFlow uses distinctUntilChanged, so orders are fetched once per new id; null
            // ids are skipped, and nothing runs until the screen has set isInternetAvailable.
            userIdFlow.collect { userId ->
                userId?.also {
                    if (::isInternetAvailable.isInitialized)
                        fetchOrders()
                }
            }
        }
    }

    /**
     * Raises the isLargeCart flag when the newest history reward is newer than the last one seen
     * and rewards are not enabled. Example: stored id 5, history ids 3 and 7, rewards disabled
     * gives 7 > 5, so true. An empty history leaves the flag unchanged, and a missing stored id
     * counts as 0.
     */
    suspend fun updateRewardsHistoryIndicator(rewardHistory: List<RewardHistoryItem>) {
        val lastSeenRewardId = (dataStore.data.first()[PreferencesData.lastSeenRewardId] ?: 0L).toInt()
        val latestItem = rewardHistory.sortedByDescending { it.reward.id }.firstOrNull()
        latestItem?.reward?.id?.toInt()?.also { rewardId ->
            _isLargeCart.value = rewardId > lastSeenRewardId && !rewardsEnabledFlow.value
        }
    }

    /**
     * Same rule as updateRewardsHistoryIndicator, but across both challenge rewards and plain
     * rewards, and it sets rewardsLoading. Example: challenge reward 4 plus rewards 2 and 9 with
     * stored id 6 gives 9 > 6, true when rewards are disabled.
     */
    suspend fun updateRewardsIndicator(rewardsResponse: RewardsResponse) {
        val rewards = rewardsResponse.challenges.map { it.reward }.toMutableList()
        rewards.addAll(rewardsResponse.rewards)
        val lastSeenRewardId = (dataStore.data.first()[PreferencesData.lastSeenRewardId] ?: 0L).toInt()
        val latestReward = rewards.sortedByDescending { it.id }.firstOrNull()
        latestReward?.id?.toInt()?.also { rewardId ->
            _rewardsLoading.value = rewardId > lastSeenRewardId && !rewardsEnabledFlow.value
        }
    }

    /**
     * Builds a single-quantity cart entry from a home tile. Each tile option becomes a selected
     * option with quantity 1 and price 0; the title and subtitle come from the option type.
     */
    fun createCartItem(
        context: Context?,
        itemId: String,
        optionIds: List<HomeTileOption>,
        itemName: String,
        imageUrl: String?
    ): CartItemModel {
        val quantity = 1
        val quantityState = mutableStateOf(quantity)
        val isExpanded = mutableStateOf(false)
        // With no options the option list is null rather than empty, and the item type below
        // becomes "custom"; one or more options make it "standard".
        val options = if (optionIds.isNotEmpty()) {
            ArrayList<CartOptionModel>().apply {
                for (option in optionIds) {
                    add(
                        CartOptionModel(
                            id = option.id,
                            name = option.name,
                            quantity = quantity,
                            price = 0,
                            isSelected = true,
                            category = "",
                            title = getOptionTitle(context, option.type),
                            subtitle = getOptionSubtitle(context, option.type)
                        )
                    )
                }
            }
        } else null
        val itemType = if (optionIds.isEmpty()) "custom" else "standard"
        val isEditing = mutableStateOf(false)
        // Arguments are positional, so their order must match the CartItemModel constructor
        // exactly.
        return CartItemModel(
            0, itemId, itemName, imageUrl, 0.0, "", quantityState, false, false, isExpanded,
            null, null, false, options, false, true, null, itemType, false, isEditing
        )
    }

    /**
     * Loads the order history for a logged-in user into the reorder cards. isOrdersLoading is
     * cleared at the start and set to true when the fetch ends, whether it succeeded, failed or
     * the user was logged out, so true here marks completion.
     */
    fun fetchOrders() {
        isOrdersLoading.value = false
        isInternetAvailable.invoke().also { isInternetAvailable ->
            if (isInternetAvailable) {
                viewModelScope.launch(taskDispatcher) {
                    // Reads one preference snapshot so the login flag, user id and token all come
                    // from the same moment.
                    val localData = dataStore.data.first()
                    val isLoggedIn = localData[PreferencesData.isLoggedIn] == true
                    if (isLoggedIn) {
                        // A missing user id becomes the string "null" through toString.
                        val orderHistoryApiRequest = OrderHistoryApiRequest(
                            userId = localData[PreferencesData.userId].toString(),
                            token = localData[PreferencesData.token]
                        )
                        orderHistoryUseCase.fetch(orderHistoryApiRequest, null)
                            .let { result ->
                                homeUseCase.convert(result).also { response ->
                                    if (response.code == 1) {
                                        val listData = response.data ?: emptyList()
                                        reorderCardsLiveData.value = listData
                                        // Saving the list under "ordersTiles" lets the initial
                                        // value of reorderCardsLiveData restore it later.
                                        savedStateHandle["ordersTiles"] = listData
                                        // postValue is used because this block runs on
                                        // taskDispatcher, not necessarily the main thread.
                                        _isOrdersLoaded.postValue(true)
                                    } else {
                                        onServerError.invoke(response.message)
                                        _isOrdersLoaded.postValue(false)
                                    }
                                }
                            }
                        isOrdersLoading.value = true
                    } else isOrdersLoading.value = true
                }
            } else {
                // Without a connection nothing is fetched, but isOrdersLoading stays false because
                // it was cleared above.
                onNoInternetCallback.invoke()
                _isOrdersLoaded.postValue(false)
            }
        }
    }

    /**
     * True only when the menu's first category holds an item that is selected and whose name
     * equals the saved tile's title; false when there is no menu, no category or no saved tile.
     */
    fun isHomeTileSelected(): Boolean {
        val tileItem = menuData?.categories?.firstOrNull()?.items?.firstOrNull { item ->
            item.name == _homeTileUiModel?.title && item.isSelected == true
        }
        return tileItem != null
    }

    /**
     * Fetches tiles built from the given cards. isHomeTilesLoadedEvent is true while the request
     * runs and false afterwards; isHomeTilesLoading becomes true on every outcome, marking
     * completion.
     */
    fun getHomeTiles(cardsList: List<Card>) {
        isHomeTilesLoading.value = false
        _isHomeTilesLoadedEvent.value = true
        viewModelScope.launch {
            try {
                // If the fetch takes over 10 seconds, the timeout exception falls into the catch
                // below, which shows the default tiles.
                withTimeout(10_000) {
                    homeUseCase.fetchTiles(cardsList).also { response ->
                        _isHomeTilesLoadedEvent.value = false
                        when (response.code) {
                            // Codes 1 and 6 count as success; every code shows the returned tiles,
                            // or the defaults when the data is null or empty.
                            1, 6 -> {
                                isHomeTilesLoading.value = true
                                isHomeTiles.value =
                                    if (response.data.isNullOrEmpty()) homeUseCase.defaultTiles() else response.data
                            }

                            else -> {
                                isHomeTilesLoading.value = true
                                isHomeTiles.value =
                                    if (response.data.isNullOrEmpty()) homeUseCase.defaultTiles() else response.data
                                // Non-success codes still show tiles, but the message is also
                                // passed to onServerError.
                                onServerError.invoke(response.message)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception, not only the timeout, ends here and falls back to the default
                // tiles.
                val fireCrop = FirebaseCrashlytics.getInstance()
                fireCrop.log("home tiles time out showing default card")
                isHomeTilesLoading.value = true
                _isHomeTilesLoadedEvent.value = false
                isHomeTiles.value = homeUseCase.defaultTiles()
            }
        }
    }

    fun getLocationDetail(callback: (String) -> Unit) {
        viewModelScope.launch {
            // Passes an empty string to the callback when no location JSON is stored.
            val currentLoc = dataStore.data.first()[PreferencesData.locationJson] ?: ""
            callback.invoke(currentLoc)
        }
    }

    fun isLoggedIn(callback: ((Boolean) -> Unit)) {
        viewModelScope.launch {
            val loggedIn = dataStore.data.first()[PreferencesData.isLoggedIn] ?: false
            callback.invoke(loggedIn)
        }
    }

    /**
     * position indexes the filtered homeTiles list, not the raw isHomeTiles list. A selected tile
     * gets white without image tint, any other gets charcoal with tint.
     */
    fun updateTileColor(position: Int) {
        val itemColor = homeTiles.value[position].isSelected
        getTileColor.value =
            if (itemColor)
                ColorUiModel(color = R.color.white, imageTint = false)
            else
                ColorUiModel(color = R.color.charcoal, imageTint = true)
    }

    /**
     * Does nothing when no location details are set. The first reorder card's service type decides
     * pickup: PICKUP and STORE count as pickup, DELIVERY does not.
     */
    fun refreshLocation(onFinish: () -> Unit) {
        val locDetails = _locationDetails.value ?: return
        val serviceType = reorderCardsLiveData.value.first().order.serviceType
        val isPickup = serviceType == ServiceType.PICKUP || serviceType == ServiceType.STORE
        refreshSavedLocation(
            locDetails,
            isPickup,
            { onFinish() },
            viewModelScope,
            dataStore
        )
    }

    fun setLocationDetails(locationDetails: LocationDetails) {
        // Saved state is written first, then the Compose state, so both hold the same details.
        savedStateHandle["locationDetails"] = locationDetails
        _locationDetails.value = locationDetails
    }

    fun setDeliveryPaused(isDeliveryPaused: Boolean) {
        this.isDeliveryPaused = isDeliveryPaused
        savedStateHandle["isDeliveryPaused"] = isDeliveryPaused
    }

    fun setHomeTileUiModel(data: HomeTileUiModel) {
        _homeTileUiModel = data
        savedStateHandle["homeTileUiModel"] = data
    }

    fun setNewOrder(newOrder: Boolean) {
        isNewOrder.value = newOrder
        savedStateHandle["isNewOrder"] = newOrder
    }

    /**
     * Removes only the location JSON; fetchMenu treats a missing location as an error until one is
     * stored again. The callback runs after the edit has completed.
     */
    fun clearLocationDatastore(callback: () -> Unit) {
        viewModelScope.launch {
            dataStore.edit { preferences ->
                preferences.remove(PreferencesData.locationJson)
            }
            callback.invoke()
        }
    }

    /**
     * Resolves location details from the first reorder card and does nothing when there is none. A
     * delivery card without an address also produces no callback. For other service types,
     * latLngCheck is used as the pickup location id.
     */
    fun fetchConfirmLocationDetails(
        latLngCheck: Int,
        context: Context,
        callback: (locationDetails: LocationDetails?, isDeliveryPaused: Boolean, isStateMismatched: Boolean?) -> Unit
    ) {
        isInternetAvailable.invoke().also { isInternetAvailable ->
            if (isInternetAvailable) {
                viewModelScope.launch {
                    val orderCard = reorderCardsLiveData.value.firstOrNull() ?: return@launch
                    if (orderCard.order.serviceType == ServiceType.DELIVERY) {
                        orderCard.order.address?.also { address ->
                            val userAddress = UserAddressesUiModel(
                                streetAddress = address.address1.orEmpty(),
                                city = address.city.orEmpty(),
                                state = address.state.orEmpty(),
                                zip = address.zip.orEmpty()
                            )
                            // On a deliverable result, the card's address fields overwrite the
                            // returned details, and the name is filled only when blank. The second
                            // callback argument is the deliverable flag, the third the paused
                            // flag.
                            getDeliveryAddressByLocation(userAddress, context) { isDeliverable, isPaused, details ->
                                if (isDeliverable && details != null) {
                                    if (details.name.isEmpty())
                                        details.name = address.address1.orEmpty()
                                    details.address1 = address.address1.orEmpty()
                                    details.address2 = address.address2.orEmpty()
                                    details.city = address.city.orEmpty()
                                    details.state = address.state.orEmpty()
                                    details.zip = address.zip.orEmpty()
                                    details.deliveryUserNote = address.deliveryNote.orEmpty()
                                    callback(details, isDeliverable, isPaused)
                                } else {
                                    // When the address is not deliverable or no details came back,
                                    // a location is built from the card's address alone and both
                                    // flags are false.
                                    callback(
                                        LocationDetails(
                                            name = address.address1.orEmpty(),
                                            address1 = address.address1.orEmpty(),
                                            address2 = address.address2.orEmpty(),
                                            apartment = address.address2.orEmpty(),
                                            city = address.city.orEmpty(),
                                            state = address.state.orEmpty(),
                                            zip = address.zip.orEmpty(),
                                            phoneNumber = "",
                                            storeHours = emptyList(),
                                            deliveryUserNote = address.deliveryNote.orEmpty(),
                                            isFavourite = false,
                                        ), false, false
                                    )
                                }
                            }
                        }
                    } else {
                        // Pickup details go to the callback with flags true and false; a null
                        // result from getLocationDetails produces no callback.
                        getPickupLocationDetails(latLngCheck) {
                            callback.invoke(it, true, false)
                        }
                    }
                }
            } else {
                onNoInternetCallback.invoke()
            }
        }
    }

    /**
     * Looks up the coordinates before the request. The result is posted to deliveryAddress and
     * also handed to onResult.
     */
    private fun getDeliveryAddressByLocation(
        userAddress: UserAddressesUiModel,
        context: Context,
        onResult: (isDeliverable: Boolean, isDeliveryPaused: Boolean, locationDetails: LocationDetails?) -> Unit
    ) {
        // The 0.0 starting values are passed to getLatLng, and they are then replaced by the pair
        // it returns.
        var userLat = 0.0
        var userLng = 0.0
        getLatLng(context, userAddress, userLat, userLng).also {
            userLat = it.first
            userLng = it.second
        }
        viewModelScope.launch {
            val response = locationUseCase.getDeliveryAddressByLocation(userAddress, userLat, userLng)
            _deliveryAddress.postValue(response)
            onResult(response.isDeliverable, response.isDeliveryPaused, response.locationDetails)
        }
    }

    private fun getPickupLocationDetails(locationId: Int, onResult: (LocationDetails) -> Unit) {
        viewModelScope.launch {
            locationUseCase.getLocationDetails(locationId)?.let(onResult)
        }
    }

    /**
     * Loads the menu for the location stored as JSON in preferences. onComplete gets false when
     * there is no location, the JSON cannot be parsed, there is no connection, or the fetch
     * reports ERROR.
     */
    fun fetchMenu(onComplete: (isSuccessFul: Boolean) -> Unit) {
        viewModelScope.launch {
            val locationData = dataStore.data.first()
            val locationJson = locationData[PreferencesData.locationJson] ?: ""
            var currentLocationInfo: CurrentLocationInfo? = null
            if (locationJson != "") {
                // A parse failure is logged to Crashlytics and yields null, which takes the error
                // path below.
                currentLocationInfo = try {
                    LogUtil.d("-@-", "inside home view model loc $locationJson")
                    val fireCrop = FirebaseCrashlytics.getInstance()
                    fireCrop.log("home location details: ${locationJson}")

                    Gson().fromJson(
                        locationJson,
                        CurrentLocationInfo::class.java
                    )
                } catch (e: Exception) {
                    val fireCrop = FirebaseCrashlytics.getInstance()
                    fireCrop.log(
                        "home location fetch exception: ${e.message ?: "msg was null"}"
                    )
                    fireCrop.log(
                        "home location fetch exception: $e"
                    )
                    null
                }
            }
            if (currentLocationInfo == null) {
                _serverErrorState.value = FreeItemResult(LoadingStatus.ERROR)
                onComplete.invoke(false)
                return@launch
            }

            // With no connection the no-internet callback fires and menuResult stays null, which
            // the next steps turn into an ERROR status.
            val menuResult = isInternetAvailable.invoke().let { isInternetAvailable ->
                if (!isInternetAvailable) {
                    onNoInternetCallback.invoke()
                    null
                } else {
                    menuUseCase.fetchMenu(currentLocationInfo.locationId)
                }
            }
            val cartItemsFlow = cartUseCase.cartItems()
            // The cart items are read from the flow's first emission.
            var cachedCartItems: List<CartItemModel> =
                emptyList()
            if (cachedCartItems.isEmpty()) {
                cachedCartItems = cartItemsFlow.first()
            }
            val itemQuantities = HashMap<String, Int>()
            // A missing result counts as ERROR, so the no-connection case also calls
            // onServerError, using the message of a default FreeItemResult.
            _serverErrorState.value = menuResult?.first ?: FreeItemResult(LoadingStatus.ERROR)
            if (_serverErrorState.value.status == LoadingStatus.ERROR) {
                onServerError.invoke(_serverErrorState.value.message)
            }
            // Validation is launched on taskDispatcher and not awaited, so onComplete can run
            // before it finishes.
            validateCartItems(currentLocationInfo, cachedCartItems, itemQuantities)
            // The result carries the subtotal and count holders, so the screen can read live cart
            // values from it.
            _serverErrorState.value.subtotal = cartSubtotal
            _serverErrorState.value.itemCount = cartCount
            menuData = menuResult?.second
            // The menu is cached even when the fetch failed, in which case a null menu is passed,
            // under the service type chosen by the location's pickup flag.
            menuHelper.cacheMenu(
                currentLocationInfo.locationId,
                menuResult?.second,
                menuHelper.getServiceType(currentLocationInfo.isPickup)
            )
            onComplete.invoke(_serverErrorState.value.status != LoadingStatus.ERROR)
        }
    }

    /**
     * Fire-and-forget wrapper: the menu helper checks the cart items against the location, and the
     * caller continues right away.
     */
    private fun validateCartItems(
        locationInfo: CurrentLocationInfo,
        currentCartItems: List<CartItemModel>,
        itemQuantities: HashMap<String, Int>
    ) {
        viewModelScope.launch(taskDispatcher) {
            menuHelper.validateCartItems(locationInfo, currentCartItems, itemQuantities)
        }
    }
}
