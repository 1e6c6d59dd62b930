package app.home2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as X_2
import androidx.lifecycle.SavedStateHandle as s0_2
import androidx.lifecycle.viewModelScope
import app.cart3.CartIngredient
import app.cart3.CartItemUIModel
import app.cart6.CartInteractor
import app.checkout.FlowDispatcher
import kotlinx.coroutines.flow.map
import app.constants.DeepLinks
import app.constants.PreferenceKeys
import app.coroutine.HomeTileLoader
import app.coroutines.flow.ProfileLoader
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import app.home.AppBarColors
import app.home.HomeOptionItem
import app.home.HomeReorderTileUIModel
import app.home.HomeTileUIModel
import app.location.LocationInteractor
import app.location.routing.RewardsHistoryRepository
import app.location2.LocationUtils
import util.mutableStateIn
import app.menuhelper.MenuHelper
import app.orderhistory2.OrderHistoryMapper
import app.payments.interactor.PaymentInteractor
import app.promotion.RewardDataSource
import app.promotion2.RepositoryMapper
import app.ui.lambdas2.ProviderLambda
import rewards.ChallengesUiModel
import rewards.RewardsApiResponse
import menu.MenuApiResponse
import menu.MenuUiModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.util.DateTimeUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class HomeViewModel(
    val savedStateHandle: s0_2,
    val homeUseCase: HomeTileLoader,
    val locationUseCase: LocationInteractor,
    val dataStore: DataStore<androidx.datastore.preferences.core.Preferences>,
    val cartUseCase: CartInteractor,
    val orderHistoryUseCase: OrderHistoryMapper,
    val taskDispatcher: CoroutineDispatcher,
    val dateTimeUtil: DateTimeUtil?,
    val userUseCase: ProfileLoader,
    val menuUseCase: RewardDataSource,
    val menuHelper: MenuHelper,
    val favouriteUseCase: RepositoryMapper,
    val getRewardsUseCase: RewardsHistoryRepository,
    paymentUseCase: PaymentInteractor
) : ViewModel() {
    @JvmField
    var reorderCard: HomeReorderTileUIModel? = null

    /**
     * Must be assigned before openTile or reloadHome is called, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isInternetAvailable: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit

    @JvmField
    var actionCallback: Function1<Any?, Any?>? = null

    @JvmField
    var homeResponse: MenuApiResponse? = null

    @JvmField
    var isFlagged = false

    @JvmField
    var pendingText: String? = null

    val showSkeleton = mutableStateOf(true, structuralEqualityPolicy())
    val homeTiles = mutableStateOf(
        emptyList<HomeTileUIModel>(),
        structuralEqualityPolicy()
    )
    @JvmField
    val orderTiles = mutableStateOf(
        savedStateHandle.get<List<HomeReorderTileUIModel>>("ordersTiles") ?: emptyList(),
        structuralEqualityPolicy()
    )
    val appBarColors = mutableStateOf(
        AppBarColors(colorId = R.color.charcoal, statusBarLight = true),
        structuralEqualityPolicy()
    )

    val cachedDataState = dataStore.data.map { it[PreferenceKeys.userIdKey] }.distinctUntilChanged()

    val isDeliveryPaused = (FlowDispatcher(dataStore.data, 1) as kotlinx.coroutines.flow.Flow<Boolean>).mutableStateIn(
        viewModelScope,
        false
    )

    @JvmField
    // Signed in, the sign-in and register tiles are hidden; signed out, the account tiles (the first commit's filter).
    @Suppress("UNCHECKED_CAST")
    val homeTilesState = androidx.compose.runtime.derivedStateOf(app.ui.callbacks.SwitchFunction0(this, 18) as () -> List<HomeTileUIModel>)

    val cartCountState = cartUseCase.observeCart().map { items -> items.sumOf { it.qty.value } }.mutableStateIn(viewModelScope, 0)
    val selectedItem = mutableStateOf(
        null,
        structuralEqualityPolicy()
    )
    val isFetching = mutableStateOf(
        false,
        structuralEqualityPolicy()
    )
    val filterSettings = mutableStateOf(
        androidx.compose.ui.text.AnnotatedString.Builder().toAnnotatedString(),
        structuralEqualityPolicy()
    )
    val hasTimedOut = mutableStateOf(
        false,
        structuralEqualityPolicy()
    )
    val isAwaitingInternet = mutableStateOf(
        false,
        structuralEqualityPolicy()
    )
    val isRefreshing = mutableStateOf(
        false,
        structuralEqualityPolicy()
    )
    val refreshing = isRefreshing
    @JvmField
    val internetEvents = X_2<Boolean>()
    val internetEventsData = internetEvents
    @JvmField
    val loadingEvents = X_2<Boolean>()
    val loadingEventsData = loadingEvents

    val selectedTileIndex = mutableStateOf(0, structuralEqualityPolicy())

    @JvmField
    var homeTileUiModel: HomeTileUIModel? = savedStateHandle.get<HomeTileUIModel>("homeTileUiModel")

    @JvmField
    val locationDetails = mutableStateOf(
        savedStateHandle.get<LocationDetails>("locationDetails"),
        structuralEqualityPolicy()
    )

    @JvmField
    val ordersLoading = mutableStateOf(
        false,
        structuralEqualityPolicy()
    )
    val cartLoading = mutableStateOf(
        false,
        structuralEqualityPolicy()
    )
    @JvmField
    var isReady = true
    /**
     * Defaults to true when nothing was saved under "isDeliveryPaused".
     */
    var isDeliveryPausedCached = savedStateHandle.get<Boolean>("isDeliveryPaused") ?: true
    val tileCount = mutableStateOf(
        0,
        structuralEqualityPolicy()
    )
    val scrollOffset = mutableStateOf(
        0,
        structuralEqualityPolicy()
    )
    val headerHeight = mutableStateOf(
        0.0f,
        structuralEqualityPolicy()
    )

    init {
        androidx.compose.runtime.mutableStateOf(true)
    }

    @JvmField
    val pendingOrder = mutableStateOf(
        false,
        structuralEqualityPolicy()
    )
    @JvmField
    val isNewOrder = mutableStateOf(
        savedStateHandle.get<Boolean>("isNewOrder") ?: false,
        structuralEqualityPolicy()
    )
    @JvmField
    val restoredState = mutableStateOf(
        false,
        structuralEqualityPolicy()
    )
    val searchQuery = mutableStateOf(
        "",
        structuralEqualityPolicy()
    )
    @JvmField
    val orderEvents = X_2<Any?>()
    val orderEventsData = orderEvents
    val reorderState = mutableStateOf(
        HomeReorderTileUIModel(
            emptyList(),
            Order(serviceType = ServiceType.DELIVERY),
            "",
            R.drawable.ic_home_reorder_card_background_peach
        ),
        structuralEqualityPolicy()
    )
    val emptyState = mutableStateOf(
        MenuUiModel(),
        structuralEqualityPolicy()
    )
    val maxOrdersReached = mutableStateOf(
        false,
        structuralEqualityPolicy()
    )
    val orderLimitExceeded = mutableStateOf(
        false,
        structuralEqualityPolicy()
    )
    private val maxOrdersState = maxOrdersReached
    private val orderLimitState = orderLimitExceeded
    val paymentState = dataStore.data.map { it[PreferenceKeys.isDropKey] ?: false }.mutableStateIn(viewModelScope, false)

    init {
        viewModelScope.launch {
            cachedDataState.collect { if (it != null && ::isInternetAvailable.isInitialized) reloadHome() }
        }
    }

    /**
     * Starts loading the home tiles; if loading fails or times out, the default tiles are shown instead.
     */
    fun loadTilesWithTimeout(list: ArrayList<out Any?>) {
        // Clear any earlier timeout and signal loading before launching, so a previous fallback
        // does not stay flagged during a new attempt.
        hasTimedOut.value = false
        loadingEvents.setValue(true)
        viewModelScope.launch {
            try {
                DelayedLocationRefresh(this@HomeViewModel, list)(this)
            } catch (ex: Exception) {
                if (ex is CancellationException && ex !is TimeoutCancellationException) throw ex
                FirebaseCrashlytics.getInstance().log("home tiles time out showing default card")
                hasTimedOut.value = true
                loadingEvents.setValue(false)
                homeTiles.value = homeUseCase.defaultTiles()
            }
        }
    }

    //  Verifies the saved location for the service type of the first order tile.
    fun checkServiceLocation(callback: () -> Unit) {
        val details = locationDetails.value
        // With no saved location nothing is checked and the callback is never passed on.
        if (details != null) {
            // first() throws if orderTiles is empty, so a non-null location requires at least one
            // order tile. Pickup and store both count as a pickup selection.
            val serviceType = orderTiles.value.first().order.serviceType
            LocationUtils.selectLocation(
                details,
                serviceType === ServiceType.PICKUP || serviceType === ServiceType.STORE,
                { ProviderLambda(7, callback)() },
                viewModelScope,
                dataStore,
                null
            )
        }
    }

    //  Opens the tile at the given index when online; otherwise reports the missing connection.
    fun openTile(i: Int, context: Context, callback: () -> Unit) {
        // The offline path never launches work; the caller only gets the no-internet callback.
        if (!isInternetAvailable()) {
            onNoInternetCallback()
        } else {
            // The last order's location becomes home's location; home then starts the new order there.
            viewModelScope.launch { applyAddressToLocation(i) { setLocationDetails(it); appliedLocations.value++; callback() } }
        }
    }

    /** How many times openTile applied a location: home starts the new order on each, the same restaurant as before included. */
    val appliedLocations = mutableStateOf(0)

    fun loadHomeData(callback: () -> Unit) {
        viewModelScope.launch { LocationSyncAction(this@HomeViewModel, callback)(this) }
    }

    fun loadCartItems(function: Function1<Boolean, Unit>) {
        viewModelScope.launch { function(dataStore.data.first()[PreferenceKeys.locationInfoKey] != null) }
    }

    //  Reloads on the task dispatcher when online; otherwise reports the missing connection.
    fun reloadHome() {
        // Reset before the connectivity check so the flag is false on both paths.
        isAwaitingInternet.value = false
        if (!isInternetAvailable()) {
            onNoInternetCallback()
            internetEvents.setValue(false)
        } else {
            // Runs on taskDispatcher instead of the scope's default dispatcher.
            viewModelScope.launch(taskDispatcher) { OrderHistoryLoader(this@HomeViewModel)(this) }
        }
    }

    //  Checks if the selected tile's item is in the first menu category and in stock.
    fun hasSelectedTile(): Boolean {
        val response = homeResponse
        val categories = response?.categories
        // Only the first category is searched; a missing response, empty categories or no match
        // all give false through the == true test.
        return categories?.firstOrNull()?.items?.any { item ->
            item.id == homeTileUiModel?.itemId && item.inStock == true
        } == true
    }

    fun loadRewards(function: Function1<Boolean, Unit>) {
        viewModelScope.launch { fetchBooleanResult(function) }
    }

    fun loadCartSummary(function: Function1<String, Unit>) {
        viewModelScope.launch { fetchStringResult(function) }
    }

    //  Picks the app bar colours for the tile at the given index.
    fun updateAppBarColor(index: Int) {
        // index must be within homeTilesState, otherwise this throws IndexOutOfBoundsException.
        val shouldTintIcon = homeTilesState.value[index].isIconLight
        // A light icon gets a white bar with statusBarLight false; otherwise charcoal with true,
        // the same as the initial value.
        val colorUiModel = if (shouldTintIcon) AppBarColors(R.color.white, false) else AppBarColors(R.color.charcoal, true)
        this.appBarColors.value = colorUiModel
    }

    //  Updates the selected location and stores it in SavedStateHandle. 
    fun setLocationDetails(details: LocationDetails?) {
        // Saved under the key read back when locationDetails is initialised, so a recreated
        // ViewModel starts with the same location.
        savedStateHandle["locationDetails"] = details
        this.locationDetails.value = details
    }

    //  Updates the paused-delivery flag and stores it in SavedStateHandle.
    fun setDeliveryPaused(isPaused: Boolean) {
        isDeliveryPausedCached = isPaused
        savedStateHandle["isDeliveryPaused"] = isPaused
    }

    fun setHomeTileUiModel(home: HomeTileUIModel?) {
        this.homeTileUiModel = home
        savedStateHandle["homeTileUiModel"] = home
    }

    //  Stores the updated ordering state in SavedStateHandle. 
    fun setNewOrder(isPickup: Boolean) {
        this.isNewOrder.value = isPickup
        savedStateHandle["isNewOrder"] = isPickup
    }

    // The members under the names GreetingsFragment and the home screen give them.

    /** Follows the deep link MainActivity was launched with; the fragment sets it, home runs it once shown. */
    var pendingCallback: () -> Unit = {}

    /** Follows the app link MainActivity kept; the fragment sets it, home runs it once shown. */
    var appLinkCallback: () -> Unit = {}

    /** Shows a server error; the fragment may set it. */
    var onServerError: (String?) -> Unit = {}

    val refreshingState get() = isRefreshing

    val dispatcher get() = taskDispatcher

    /** Whether the home tiles are loading, as the welcome screen reads it. */
    val showLoading get() = loadingEvents

    @set:JvmName("setNewOrderState")
    var newOrder: Boolean
        get() = isNewOrder.value
        set(value) = setNewOrder(value)

    var homeTileUIModel: HomeTileUIModel?
        get() = homeTileUiModel
        set(value) = setHomeTileUiModel(value)

    /** Set when a category or builder tile reopens the last order's location. */
    val isCtaNavAllowed = mutableStateOf(false, structuralEqualityPolicy())

    /** The order id of the last deep link; "" when it carried none. */
    var lastOrderId: String? = null

    /** The signed-in user's order tiles. */
    fun getHomeData() = reloadHome()

    /** The home sections list: the tiles for the signed-in or signed-out user (HomeContent). */
    val homeSections get() = homeTilesState

    /** The items in the cart, for the cart bar. */
    val cartItemCount get() = cartCountState

    /** The loyalty QR code is for signed-in users. */
    val showQrCodeButton get() = isDeliveryPaused

    /** The name of the location the last order went to, for the top bar. */
    val storeName = androidx.compose.runtime.derivedStateOf { locationDetails.value?.name.orEmpty() }

    /** The top bar offers the store selector once a location is known. */
    val showStoreSelector = androidx.compose.runtime.derivedStateOf { locationDetails.value != null }

    /** The signed-in user's challenges, for the new-challenge indicator. */
    fun getCartItems() {
        viewModelScope.launch { CartItemsLoader(this@HomeViewModel)(this) }
    }

    @JvmName("buildTileCartItem")
    fun buildCartItem(context: Context?, itemId: String, optionIds: List<HomeOptionItem>, itemName: String, menuItemImage: String?) =
        Companion.buildCartItem(context, itemId, optionIds, itemName, menuItemImage)

    companion object {

        suspend fun checkPastOrderLimit(
            h: HomeViewModel,
            n: RewardsApiResponse
        ) {
            // Mapped rewards and eligible rewards are merged into one list before sorting.
            val all = n.rewards.map { it.reward }.toMutableList()
            all.addAll(n.eligibleRewards)

            val dataStore = h.dataStore
            // A missing lastSeenKey reads as 0, so any positive createdAt counts as newer. The
            // Long is narrowed with toInt().
            val lastSeen = (
                dataStore.data.first()[PreferenceKeys.lastSeenRewardsAtKey] ?: 0L
            ).toInt()
            // An empty list or a null createdAt leaves maxOrdersReached unchanged.
            val maxItem = all.sortedByDescending { it?.createdAt }.firstOrNull()
            if (maxItem != null) {
                val value = maxItem.createdAt?.toInt()
                if (value != null) {
                    // True only when the item is newer than last seen and paymentState is false;
                    // for example createdAt 5 with lastSeen 0 and paymentState false gives true.
                    h.maxOrdersReached.value = value > lastSeen && !h.paymentState.value
                }
            }
        }

        suspend fun checkOrderLimit(
            h: HomeViewModel,
            challenges: List<ChallengesUiModel>
        ) {
            val dataStore = h.dataStore
            // Same last-seen rule as checkPastOrderLimit: absent key means 0.
            val lastSeen = (
                dataStore.data.first()[PreferenceKeys.lastSeenChallengesAtKey] ?: 0L
            ).toInt()
            // No challenges or a null createdAt leaves orderLimitExceeded unchanged.
            val maxItem = challenges.sortedByDescending { it.challenge?.createdAt }.firstOrNull()
            if (maxItem != null) {
                val value = maxItem.challenge?.createdAt?.toInt()
                if (value != null) {
                    h.orderLimitExceeded.value = value > lastSeen && !h.paymentState.value
                }
            }
        }

        @JvmStatic
        fun buildCartItem(
            context: Context?,
            itemId: String,
            optionIds: List<HomeOptionItem>,
            itemName: String,
            menuItemImage: String?
        ): CartItemUIModel {
            // New state holders are created for each item, so items never share quantity or
            // expanded state.
            val qty = mutableStateOf(1, structuralEqualityPolicy())
            val isExpanded = mutableStateOf(false, structuralEqualityPolicy())

            // Each option becomes one ingredient with qty 1 and price 0; with no options
            // ingredients is null.
            val ingredients = if (optionIds.isNotEmpty()) {
                optionIds.map { optionItem ->
                    CartIngredient(
                        id = optionItem.id,
                        name = optionItem.name,
                        qty = 1,
                        price = 0,
                        inStock = true,
                        groupId = "",
                        dressingPlacement = null,
                        dressingAmount = null
                    )
                }
            } else null

            return CartItemUIModel(
                id = 0,
                menuItemId = itemId,
                menuItemName = itemName,
                menuItemImage = menuItemImage ?: "",
                menuItemPrice = 0.0,
                menuItemCalories = "",
                menuItemQty = qty,
                isSimpleMenuItem = false,
                isCustomerCraft = false,
                isMaxQtyReached = isExpanded,
                specialInstructions = null,
                errorMessage = null,
                isQuantityRequired = false,
                ingredientOptionList = ingredients,
                isAddedToCartFromCYM = false,
                inStock = true,
                groupMinCountMap = null,
                buildType = if (optionIds.isEmpty()) "custom" else "standard",
                isAnimated = false,
                isFavorite = mutableStateOf(false, structuralEqualityPolicy()),
                hasAvailableRewards = false,
                hasItemsToApplyRewards = false,
                applicableRewards = null,
                exchangePointsRewardId = null,
                pointsToClaim = 0
            )
        }
    }

    /** Whether the chosen location has delivery set up, as the home's location handlers set it. */
    var isDeliveryEnabled: Boolean = false
}
