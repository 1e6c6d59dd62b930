/*
 * Holds the state for a menu and my-items screen. Recent orders and favourites are kept as
 * StateFlows, and location, search, sheet and tab flags are kept as Compose state, next to the
 * cart flow from CartInteractor. Cart changes and price loads run on taskDispatcher. They set the
 * loading LiveData before they start and post it back to false when they finish. fetchMenuItems
 * prices the cart items for the current location and checks the result against two local maps. It
 * re-prices once when pendingCartItems is non-empty, then publishes the unavailable items.
 * mapRecentItem uses the same current-location menu to turn a recent order line into a cart model.
 */
package app.cart5

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.DataAdapter
import app.cart.CartLocationDetail
import app.cart.CartSummaries
import app.cart3.CartIngredient
import app.cart3.CartItemUIModel
import app.cart3.UnavailableCartItemUiModel
import app.cart6.CartInteractor
import app.cart6.CartRewardsProcessor
import app.constants.LoadState
import app.constants.PreferenceKeys
import app.coroutines.flow.ProfileLoader
import app.flow.ext.firstFlowValue
import app.helpers.MenuHelper
import app.model.OptionList
import app.model.RecentOrderItemUiModel
import app.model.RecentOrderUiModel
import app.network3.DataWrapper
import app.promotion.PromotionCalculator
import app.promotion2.CartPromotionManager
import app.promotion2.RepositoryMapper
import util.mutableStateIn as rememberState
import app.text.trimDashSeparated
import app.text.trimDashSeparatedEnd
import com.welriro.welriro.android.app.ui.location.models.LocationBottomSheetType as BottomSheetState
import com.welriro.welriro.android.app.ui.location.fragments.Event
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.welriro.welriro.android.app.util.getAnimated
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import menu.CartAction
import menu.CategoryType
import menu.Group
import menu.MenuApiResponse
import menu.MenuItem2
import menu.RecentOrderApiRequest

/**
 * Its collaborators all come in through the constructor. Several are exposed again below under
 * other names, for readers of the MyItemsViewModel side.
 */
class MenuViewModel2(
    private val profileUserUseCase: ProfileLoader,
    private val cartUseCase: CartInteractor,
    private val taskDispatcher: CoroutineDispatcher,
    private val priceCalculator: CartSummaries,
    private val dataStore: DataStore<Preferences>,
    private val itemMapper: DataAdapter,
    private val menuHelper: MenuHelper,
    private val favouriteUseCase: RepositoryMapper,
    private val menuFreeSimpleItemUseCase: PromotionCalculator,
    private val recentsFreeSimpleItemUsecase: CartPromotionManager,
    private val rewardsShuffling: CartRewardsProcessor
): MyItemsViewModel() {

    /**
     * Holds the last item passed to customizeAndAddItem.
     */
    private var currentItem: CartItemUIModel? = null

    /** My items' edit mode, which a confirmed leave ends (app/bridge/LambdaDispatcher kind 2). */
    var isEditMode = false
    /** The favourites' location changed while they were open from the cart: My Items' back then tells the cart and reloads (MyItemsFavoriteCoroutine); the running screen offers no such change. */
    var locationChanged = false
    private var isInitialised = false
    private var isRecentsLoaded = false

    /**
     * These are lateinit, so reading them before they are assigned throws.
     * loadItemsWithNetworkCheck calls the first two, so the screen must set them before it calls
     * that method.
     */
    lateinit var isInternetAvailable: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit
    lateinit var onCartUpdated: (Any?) -> Unit

    /**
     * Starts as a default model. Each loadRecentItems call replaces it as a whole.
     */
    private val _recentsState = MutableStateFlow(RecentOrderUiModel())
    val recentsState = _recentsState.asStateFlow()
    /**
     * Set to true once fetchMenuItems has run a re-pricing pass.
     */
    private var isMenuFetched = false
     val animatedItems = mutableStateListOf<Int>().getAnimated()
    /**
     * Holds favourites, not the cart. loadFavourites and removeFavourite are the only writers.
     */
    private val _cartState = MutableStateFlow(RecentOrderUiModel())
    val cartState = _cartState.asStateFlow()
     val currentLocation = mutableStateOf<CurrentLocationInfo?>(null)
     val isTaxInclusive = mutableStateOf(false)
     val isCartNotEmpty = mutableStateOf(false)
    /**
     * Both maps are handed to validateCartResponse. fetchMenuItems then reads their emptiness: a
     * non-empty pendingCartItems forces re-pricing, and a non-empty cartItemsById sets
     * isCartNotEmpty.
     */
    private val cartItemsById = HashMap<String, MutableList<String>>()
    private val pendingCartItems = HashMap<String, Int>()
     val menuItems = mutableStateOf(emptyList<UnavailableCartItemUiModel>())
    private val loadingLiveData = MutableLiveData<Boolean>()
    val loading = loadingLiveData

     val cartFlow = cartUseCase.observeCart()
     /**
      * Turns the cart flow into Compose state collected in viewModelScope. It reads as an empty
      * list until the first emission.
      */
     val cartSummary = cartFlow.rememberState(viewModelScope, emptyList())

     val selectedAddress = mutableStateOf<CartManualItem?>(null)
     val pendingSelection = mutableStateOf<CartManualItem?>(null)
     val isMenuSheetVisible = mutableStateOf(false)
     val searchQuery = mutableStateOf("")
     val isSearchActive = searchActive
     val bottomSheetState = mutableStateOf(BottomSheetState.UNAVAILABLE_BOTTOM_SHEET)
     val scrollPosition = mutableStateOf(0)

    private val mutableNavigationEvents = MutableLiveData<Event<NavigationUiModel>?>()
     val navigationEvents: LiveData<Event<NavigationUiModel>?> = mutableNavigationEvents

    private val mutableMessageEvents = MutableLiveData<Event<String>?>()
     val messageEvents: LiveData<Event<String>?> = mutableMessageEvents

     val isFavouritesVisible = mutableStateOf(false)
     val isRecommendedVisible = mutableStateOf(false)
     val isDeliveryOptionVisible = mutableStateOf(false)
    /** The store the saved location is read from, under the name the my-items screen's location load reads it by. */
    override val dispatcher: DataStore<Preferences> get() = dataStore
    /** The dispatcher the view model's loads run on. */
    val taskContext: kotlin.coroutines.CoroutineContext get() = taskDispatcher
    /** The cart's and the menu's promotions use cases, read by the cart collector (MappingCollector) as cartUseCase and menuFreeSimpleItemUseCase. */
    val cartInteractor: CartInteractor get() = cartUseCase
    val rewardEntries: PromotionCalculator get() = menuFreeSimpleItemUseCase
    /** The promotions of the recent items and favourites (loadListsCoroutine's cartStore). */
    val cartStore: CartPromotionManager get() = recentsFreeSimpleItemUsecase
     val isRewardsVisible = mutableStateOf(false)
    /** The my-items tab shown: 0 the recent items, 1 the favourites. */
    val selectedTab = mutableStateOf(0)
    /**
     * The base-class entry point delegates to the public loader.
     */
    override fun getRecentItems() = loadRecentItems()
    fun loadRecentItems() {
        // Runs on viewModelScope's default dispatcher. The state becomes an ERROR model whenever
        // the response's data is null or is not a RecentOrderUiModel.
        viewModelScope.launch {
            _recentsState.value = profileUserUseCase.fetchLoyaltyCards(RecentOrderApiRequest()).data as? RecentOrderUiModel ?: RecentOrderUiModel(LoadState.ERROR)
        }
    }
    fun mapRecentItem(
        context: Context,
        item: RecentOrderItemUiModel,
        type: CategoryType
    ): CartItemUIModel {
        // A null calorie count becomes an empty string, not "null".
        val total = item.calories?.toString() ?: ""
        val options = item.options

        // Each option becomes an in-stock ingredient. Its group id is "" when there is no
        // location, menu, item or matching group. A pre-modifier name such as "Extra-Light" is
        // shown as "extra•light".
        val dressings = options.map {
            CartIngredient(
                id = it.internalId,
                name = it.name,
                qty = it.qty,
                inStock = true,
                groupId = findGroupIdForOption(item.internalId, it.internalId) ?: "",
                dressingAmount = it.name.trimDashSeparated(),
                dressingPlacement = it.name.trimDashSeparatedEnd(),
                displayName = it.preModifier?.name?.replace("-", "\u2022")?.lowercase(),
                preModifierId = it.preModifier?.internalId,
                isPreChecked = it.isPreChecked,
            )
        }

        val menuId = item.internalId
        val menuItem = fetchMenuForCurrentLocation()?.findMenuItem(menuId)

        // groups that require a minimum selection, keyed by group id
        val newGroupsMap =
            menuItem?.groups?.filter { (it.min ?: 0) > 0 }
                ?.associate { group ->
                    (group.id ?: "") to Pair(group.name ?: "", group.min ?: 0)
                }


        val menuItemNutrition = fetchMenuForCurrentLocation()?.findMenuItem(menuId)?.build
        // Quantity and favourite flag are copied into new state holders, so edits to this model do
        // not touch the recent item. An item counts as simple when its category says so or it has
        // no options. Reward ids that are not numbers are dropped: ["3", "x"] gives [3].
        val cartItem = CartItemUIModel(
            id = 0,
            menuItemImage = item.image,
            menuItemId = item.internalId,
            menuItemPrice = item.price,
            menuItemName = item.name,
            ingredientOptionList = dressings,
            menuItemCalories = total,
            menuItemQty = mutableStateOf(item.qty.value),
            isSimpleMenuItem = type == CategoryType.SIMPLE_ITEM || options.isEmpty(),
            isCustomerCraft = false,
            isMaxQtyReached = mutableStateOf(false),
            specialInstructions = item.specialInstruction,
            inStock = true,
            groupMinCountMap = newGroupsMap,
            buildType = menuItemNutrition,
            isFavorite = mutableStateOf(item.isFavorite.value),
            favoriteId = item.favoriteId,
            applicableRewards = item.applicableRewardIDs.mapNotNull { it.toIntOrNull() },
            errorMessage = null, isQuantityRequired = false, isAddedToCartFromCYM = false, hasAvailableRewards = false,
            hasItemsToApplyRewards = false, exchangePointsRewardId = null, pointsToClaim = 0
        )
        return cartItem
    }
    /**
     * The loading flag is set with value on the calling thread, before the launch. The coroutine
     * clears it with postValue because it runs on taskDispatcher.
     */
    fun customizeAndAddItem(
        item: CartItemUIModel,
        type: CartAction,
        recentsItem: RecentOrderItemUiModel?,
        triggerNotify: Boolean
    ) {
        currentItem = item
        loadingLiveData.value = true
        viewModelScope.launch(taskDispatcher) {
            // REMOVE deletes the line. Every other action adds it, passing the recent item's
            // favourite id as a string, or null when there is no recent item.
            when (type) {
                CartAction.REMOVE -> cartUseCase.removeItem(item)
                else -> cartUseCase.addStandardItemToCart(
                    item = item,
                    favoriteId = recentsItem?.favoriteId?.toString()
                )
            }
            loadingLiveData.postValue(false)
            // When asked, recents are reloaded only after the cart call returns, so the reload
            // sees the change.
            if (triggerNotify) loadRecentItems()
        }
    }
     fun loadFavourites() {
        // Replaces the favourites state with a fresh fetch on viewModelScope.
        viewModelScope.launch {
            _cartState.value = favouriteUseCase.fetchFavourites()
        }
    }

    /** The row My Items' heart last picked (the first commit's ScreenContentLambda3 kind 0). */
    var selectedCartItem: CartItemUIModel? = null

    /** Whether the lists are loading; kind 0 then takes nothing out. */
    fun isUpdating(): Boolean = loadingLiveData.value == true

    /** [item]'s favourite taken out (kind 0), then [onSuccess]; My Items keeps the cart's line ([removeFromCart] false). */
    fun removeCartItem(item: CartItemUIModel, removeFromCart: Boolean, onSuccess: (() -> Unit)?) {
        viewModelScope.launch { removeFavourite(item, onSuccess) }
    }

    /** The favourite removed on the server and the favourites reloaded. */
    suspend fun removeFavourite(item: CartItemUIModel, onSuccess: (() -> Unit)?) {
        // The favourites are fetched again only after the removal call returns. onSuccess runs
        // last, so a failure in either call skips it.
        favouriteUseCase.fetchItems(item.favoriteId)
        _cartState.value = favouriteUseCase.fetchFavourites()
        onSuccess?.invoke()
    }

    /**
     * Returns the validation result. The returned result comes from the inner call whenever a
     * second pass runs.
     */
    suspend fun fetchMenuItems( page: Int = 0, itemsToAdd: List<CartItemUIModel>, updateCartFlow: Boolean = false): DataWrapper<*> {
        var items = itemsToAdd
        // The subtotal comes from the items as passed in, before any re-pricing.
        val summary = cartUseCase.sumItemSubtotals(itemsToAdd)
        val itemTotal = summary
        // With no current location, every field is null and the order counts as not pick-up.
        val location = CartLocationDetail(
            internalId = currentLocation.value?.locationId,
            deliveryFee = currentLocation.value?.deliveryFee,
            salesTaxRate = currentLocation.value?.salesTaxRate,
            isPickUp = currentLocation.value?.isPickup == true,
        )

        // Reads only the first preferences snapshot. A missing login key counts as logged out.
        val dataStore = dataStore.data.firstFlowValue()
        val isLogin = dataStore[PreferenceKeys.isLoggedInKey] == true
        // 2) Build cart
        val cartBuilder = priceCalculator.buildSummary(
            itemsToAdd,
            itemTotal,
            location,
            updateCartFlow,
            null,
            isLoggedIn = if (isLogin) 4 else 14
        )

        // 3) Validate cart against the local maps
        val result = cartUseCase.validateCartResponse(cartBuilder, cartItemsById, pendingCartItems)

        // 4) Re-price the items when there are pending cart items
        val hasPending = pendingCartItems.isNotEmpty()
        // Asks for reward prices for the current items and the pending map, stores them, and
        // applies them to items. The next pass then works on the re-priced list.
        if (hasPending) {
            val dataWrapper = cartUseCase.fetchRewardDiscounts(
                calculationId = currentLocation.value?.locationId,
                cartItems = items,
                cart = pendingCartItems,
                serviceType = menuHelper.serviceTypeFor(currentLocation.value?.isPickup == true)
            )

            isMenuFetched = true
            cartUseCase.saveItemPrices(dataWrapper)
            items = priceCalculator.applyPriceMap(items, dataWrapper)
        }

        // Recurses at most once. A page-0 call with pending items calls page 1 with the re-priced
        // items and updateCartFlow false. Page 1 always takes the else branch, even if items are
        // still pending. A caller that passes page 1 or more never recurses.
        return if (hasPending && page < 1) {
            fetchMenuItems(
                page = page + 1,
                itemsToAdd = items,
                updateCartFlow = false
            )
        } else {
            // Items that buildUnavailableItem maps to null are dropped, so menuItems holds only
            // the lines it returns.
            isCartNotEmpty.value = cartItemsById.isNotEmpty()
            val localCart = items
                .mapNotNull { cartItem ->
                    itemMapper.buildUnavailableItem(
                        cartItem,
                        cartItemsById
                    )
                }
            menuItems.value = localCart
            result
        }


    }



    /**
     * When offline, only the callback runs and loading is left as it was.
     */
    fun loadItemsWithNetworkCheck( tryLoadNumber: Int ) {
        if (isInternetAvailable()) {
            loadingLiveData.value = true
            viewModelScope.launch(taskDispatcher) {
                // Takes one snapshot of the cart flow and does not keep collecting it.
                val cartPrices = cartUseCase.observeCart().first()
                fetchMenuItems(itemsToAdd = cartPrices)
                loadingLiveData.postValue(false)
                // Recents are reloaded only when tryLoadNumber is exactly 1.
                if ( tryLoadNumber == 1) {
                    loadRecentItems()
                }
            }
        } else {
            onNoInternetCallback()
        }
    }

    // Menu lookup helpers for the current location
    private fun fetchMenuForCurrentLocation(): MenuApiResponse? {
        // With no current location, this returns null. Callers then get null group ids and no
        // groups map or build type.
        val loc = currentLocation.value ?: return null
        val serviceType = menuHelper.serviceTypeFor(currentLocation.value?.isPickup == true)
        return menuHelper.fetchMenu(loc.locationId, serviceType)
    }
    /**
     * Any missing link in the chain (menu, item, groups, matching group) returns null.
     */
    private fun findGroupIdForOption(itemId: String, optionId: String): String? {
        val menu = fetchMenuForCurrentLocation() ?: return null
        val menuItem = menu.findMenuItem(itemId) ?: return null
        val groups = menuItem.groups ?: return null
        return groups.findGroupWithOption(optionId)?.id
    }
    /**
     * Searches every category's items in order and returns the first with that id. It returns null
     * when categories is null, and skips categories whose items are null.
     */
    private fun MenuApiResponse.findMenuItem(menuItemId: String): MenuItem2? {
        return this.categories
            ?.flatMap { it.items ?: emptyList() }
            ?.firstOrNull { it.id == menuItemId }
    }

    /**
     * Returns the first group in list order that has any subgroup with any option of that id. Null
     * subgroups or options count as no match.
     */
    private fun List<Group>.findGroupWithOption(optionId: String): Group? =
        firstOrNull { g -> g.subGroups?.any { it.options?.any { o -> o.id == optionId } == true } == true }

    companion object {
        /**
         * Two items match when their ids are equal and their options match by id, quantity and
         * pre-modifier id. Both option lists are sorted by internalId before the compare, so an
         * order [b, a] matches [a, b].
         */
        fun hasEquivalentItem(
            a: RecentOrderItemUiModel,
            b: RecentOrderUiModel
        ): Boolean {
            val equivalentItems = b.items.filter { c ->
                val aOpts = a.options
                    .sortedBy { it.internalId }
                    .map { OptionList(it.internalId, it.qty, it.preModifier?.internalId) }
                val cOpts = c.options
                    .sortedBy { it.internalId }
                    .map { OptionList(it.internalId, it.qty, it.preModifier?.internalId) }
                a.internalId == c.internalId && aOpts == cOpts
            }
            return equivalentItems.isNotEmpty()
        }

        /**
         * Uses the same match rule as hasEquivalentItem. It returns the favourite id of the first
         * match, or -1 when nothing matches or that id is null.
         */
        fun findEquivalentItemId(
            a: RecentOrderItemUiModel,
            b: RecentOrderUiModel
        ): Int {
            val equivalentItems = b.items.filter { c ->
                val aOpts = a.options
                    .sortedBy { it.internalId }
                    .map { OptionList(it.internalId, it.qty, it.preModifier?.internalId) }
                val cOpts = c.options
                    .sortedBy { it.internalId }
                    .map { OptionList(it.internalId, it.qty, it.preModifier?.internalId) }
                a.internalId == c.internalId && aOpts == cOpts
            }
            return equivalentItems.firstOrNull()?.favoriteId ?: -1
        }
    }
}
