/*
 * Keeps the cart screen's Compose state and turns its edits into saved rows and server-priced
 * summaries. Rows come from cartUseCase.observeCart() and are mirrored into cartItemsState and
 * cartItems. Edits go through updateCartItem, processCartItem or changeCartQuantity, which save
 * rows and then price them in fetchCartSummary, usually after applyRewards has matched earned
 * rewards to rows. Promo state lives in cartStateFlow, which updatePromoData writes in this class;
 * it also saves the code under "promo_code" for init to apply again. The connectivity callbacks
 * are lateinit and must be assigned before any method that checks them, and pendingActionCount
 * counts launched edits so isProcessing can report them.
 */
package app.cart7

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.DataAdapter
import app.cart.CartLocationDetail
import app.cart.CartSummaries
import app.cart.buildCartRequest
import app.cart3.CartItemUIModel
import product.ProductCartViewModel
import app.cart3.NewUserRewardsDiscountUIModel
import app.cart3.UnavailableCartItemUiModel
import app.cart4.CartItemEntity
import app.cart6.CartInteractor
import app.cart6.CartRewardsApplier
import app.cart6.CartRewardsProcessor
import app.cart6.CartRewardsSelector
import app.cart6.PointExchangeCtaUseCase
import app.cart6.RewardsManager
import app.checkout.support.CheckoutService
import app.constants.LoadState
import app.constants.PreferenceKeys
import app.drop.model.ChoptDropUiModel
import app.location2.LocationUtils
import menu.CartAction
import menu.MenuApiResponse
import menu.MenuItem2
import menu.MenuItemUIModel
import app.menu.ui.MoneyFormatter
import app.menu.ui.toMutableState
import api.model.EventBus
import api.model.ServerErrorMessage
import app.cart3.ValidateOrderApiRequest
import app.order.CartSummaryResponse
import app.promo.PromoUiModel
import promo.holder.GetChoptDropDataUseCase
import promo.holder.PromoInteractor
import rewards.MyRewardUIModel
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.welriro.welriro.android.app.util.LogUtil
import com.welriro.welriro.android.app.util.VisibleItem
import com.welriro.welriro.android.app.util.animated
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import java.io.IOException
import java.math.BigDecimal
import kotlin.math.round
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every collaborator comes in through the constructor; taskDispatcher is the dispatcher for work
 * launched off the scope's default, such as the cart collection, quantity updates and summary
 * saves.
 */
class CartViewModel(
    val dataStore: DataStore<Preferences>,
    val cartUseCase: CartInteractor,
    val taskDispatcher: CoroutineDispatcher,
    private val cartItemMapper: DataAdapter,
    private val cartRequestFactory: CartSummaries,
    private val checkoutService: CheckoutService,
    private val eventBus: EventBus,
    private val cartFreeSimpleItemUseCase: CartRewardsApplier,
    private val rewardShufflingUseCase: CartRewardsProcessor,
    val cartRewardsUseCase: RewardsManager,
    val rewardTagUseCase: CartRewardsSelector,
    private val pointExchangeCTAUseCase: PointExchangeCtaUseCase,
    private val getChoptDropDataUseCase: GetChoptDropDataUseCase,
    private val getChoptDropPromoInfoUseCase: PromoInteractor
) : ViewModel() {

    /**
     * Sent as fetchCartSummary's promoId only while the held promo carries a drop; otherwise the
     * request gets null.
     */
    var lastPromoId: Long = 0

    /**
     * Read by removeCartItem, updateCartItem, changeCartQuantity, applyPromoCode, syncCart and
     * refreshCart before any work; calling them before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isInternetAvailable: () -> Boolean
    /**
     * Run instead of the requested work when isInternetAvailable returns false; it is lateinit
     * like the check, so both must be assigned together.
     */
    lateinit var onNoInternetCallback: () -> Unit
    var onSuccessCallback: (() -> Unit)? = null
    lateinit var onResultCallback: (Boolean) -> Unit

    /**
     * Filled by the first coroutine in init; until then getDeliveryFeeAmount sees a fee of 0 and
     * calculateTaxAmount a rate of 0.0.
     */
    var currentLocationInfo: CurrentLocationInfo? = null
    /**
     * Set by getUserInfo; null when no customer info is stored.
     */
    var currentUserInfo: CurrentUserInfo? = null
    var pendingCartItems: List<CartItemUIModel>? = null

    var isSyncing = false
    var hasLoadedCart = false
    /**
     * Read through validateItemsOnDisplay.
     */
    var hasPendingRefresh = false
    var isFirstLoad = false
    var isUpdatingCart = false

    /**
     * Log tag for LogUtil messages, such as a failed promo save in updatePromoData.
     */
    val TAG = CartViewModel::class.java.simpleName

    /**
     * When true, getDeliveryFeeAmount returns 0.0 whatever the location's fee or the promo's free
     * deliveries.
     */
    val isFeeWaived = mutableStateOf(false)
    /**
     * Set by init; applyRewards picks the menu's location and service type from it, and
     * logAddToCart reads its locationId, logging an empty string while it is null.
     */
    val currentLocation: MutableState<CurrentLocationInfo?> = mutableStateOf(null)
    /** Whether the location chosen is a pickup (set with it when the location changes). */
    val isPickup: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Written by updateLoading; isProcessing treats it like a pending action.
     */
    val isLoading = mutableStateOf(false)
    /**
     * Recomputed from cartItemsState after each fetchCartSummary.
     */
    val cartItemCount: MutableState<Int> = mutableStateOf(0)

    val activeRequestCount = mutableStateOf(0)
    /**
     * The same state object as activeRequestCount, not a copy: a write through either name is seen
     * through both.
     */
    val pendingRequestCount = activeRequestCount

    val promoCodeError: MutableState<String?> = mutableStateOf(null)

    /**
     * One flow feeds two readers: cartItemsState through toMutableState and cartItems through the
     * collection in init.
     */
    private var cartDataFlow: Flow<List<CartItemUIModel>> = cartUseCase.observeCart()

    /**
     * Starts as an empty list, so until the flow's first emission isLoadingCart is true,
     * applyRewards returns its input unchanged and the derived flags below are false.
     */
    val cartItemsState: MutableState<List<CartItemUIModel>> =
        toMutableState(cartDataFlow, viewModelScope, emptyList())

    @JvmField // read as a field by the compiled step ResultStateSetter
    val loadingState: MutableState<LoadState> = mutableStateOf(LoadState.LOADING)
    /**
     * Handed to getCartSummary with each request; afterwards a non-empty map sets isPromoEligible,
     * and the map is passed to toUnavailableItem for every row.
     */
    private val promoRequestMap: HashMap<String, MutableList<String>> = hashMapOf()
    /**
     * Also handed to getCartSummary; when it holds entries afterwards, fetchCartSummary saves
     * refreshed item prices from it and then clears it, so each summary starts from an empty map.
     */
    private val promoResponseMap: HashMap<String, Int> = hashMapOf()

    /**
     * The unavailable rows from the last fetchCartSummary; unavailableRows drops any whose row has
     * since left the cart.
     */
    private val displayItems = mutableStateOf<List<UnavailableCartItemUiModel>>(emptyList())
    /**
     * Kept in step with the flow by init's collection on taskDispatcher; only this class can write
     * it.
     */
    var cartItems = emptyList<CartItemUIModel>()
        private set

    /**
     * Menu rows that updateCartItem searches by menuItemId to reset their add-from-CYM flag and
     * quantity when the matching cart row reaches zero.
     */
    val cartItemStates: MutableState<List<MenuItemUIModel>> = mutableStateOf(emptyList())

    /**
     * derivedStateOf recomputes this whenever cartItemsState changes; the same expression backs
     * canShowRewards, isCheckoutEnabled and promoAvailable.
     */
    val isCartValid = derivedStateOf { cartItemsState.value.isNotEmpty() }

    /**
     * Receives a promo from updatePromoData only when it carries a drop; promos without one go to
     * cartStateFlow instead.
     */
    val cartUiState: MutableState<PromoUiModel> =
        mutableStateOf(PromoUiModel())

    /**
     * The promo that fetchCartSummary sends and that processCartItem and updateCartItem reapply;
     * it starts as a default PromoUiModel, whose promoCode the init block checks for emptiness.
     */
    private val cartStateFlow = MutableStateFlow(PromoUiModel())
    /**
     * Same flow object as cartStateFlow, as is cartStateFlowAlias further down.
     */
    val promoStateFlow = cartStateFlow
    /**
     * The drop of the last promo given to updatePromoData; set back to null when a promo without a
     * drop arrives.
     */
    val promoDetails = mutableStateOf<ChoptDropUiModel?>(null)
    val promoDetailsState = promoDetails
    /**
     * Decides in updatePromoData whether a drop promo also becomes the current promo (true) or
     * only raises the banner and error flags (false).
     */
    val isPromoEnabled = mutableStateOf(false)
    val promoEnabledState = isPromoEnabled
    val showPromoError = mutableStateOf(false)
    val showPromoErrorState = showPromoError
    /**
     * A MutableStateFlow rather than Compose state; updatePromoData sets it to true for each drop
     * promo that arrives while promos are disabled.
     */
    val showPromoBanner = MutableStateFlow(false)
    val showPromoBannerState = showPromoBanner

    /**
     * Each launched edit adds one before it starts and takes one off when it ends, so a value
     * above zero means cart work is still under way.
     */
    val pendingActionCount = mutableStateOf(0)

    val canShowRewards = derivedStateOf { cartItemsState.value.isNotEmpty() }

    val checkoutError: MutableState<String?> = mutableStateOf(null)

    val isPromoEligible = mutableStateOf(false)

    val availableRewards = derivedStateOf {
        emptyList<MyRewardUIModel>()
    }

    val rewardSelection = mutableStateOf<List<Long>?>(null)

    val isCheckoutEnabled = derivedStateOf { cartItemsState.value.isNotEmpty() }

    /**
     * Set to true by applyRewardInternal before it prices the cart again.
     */
    val isRewardApplied: MutableState<Boolean> = mutableStateOf(false)

    /** The rows as the list animates them; after a back from My Items, the favourites it hands back (FavouriteBackHandler). */
    var animatedItemList: SnapshotStateList<out VisibleItem<*>> =
        SnapshotStateList<CartItemUIModel>().animated.list

    /**
     * Passed to getApplicableRewardIds on every summary request.
     */
    var isRewardsLoaded = true

    /** Set when My Items' back (CartEvent.FAVOURITE_BACK_BUTTON on the bus) returns to the cart (FavouriteBackHandler). */
    var pendingBackNavigation = false

    /**
     * Replaced after every fetchCartSummary; its totalDiscount is taken, in cents, off the taxable
     * total in calculateTaxAmount.
     */
    val serviceFeeState: MutableState<NewUserRewardsDiscountUIModel?> =
        mutableStateOf(NewUserRewardsDiscountUIModel())

    /**
     * Three coroutines start in this order but do not wait on each other, so location, rows and
     * promo may arrive in any order.
     */
    init {
        viewModelScope.launch {
            val locationInfo = LocationUtils.getCurrentLocationInfo(dataStore)
            currentLocation.value = locationInfo
            currentLocationInfo = locationInfo
            // True only when a location was found and it is marked pickup.
            isPickup.value = locationInfo?.isPickup == true
        }

        viewModelScope.launch(taskDispatcher) {
            // This collection runs for as long as the flow emits or until viewModelScope is
            // cancelled, keeping cartItems equal to the latest emission.
            cartDataFlow.collect { cartItems = it }
        }

        viewModelScope.launch(taskDispatcher) {
            // The code saved under "promo_code" (as the first commit's cart saves it) is applied again to a new cart screen.
            val savedPromoCode = dataStore.data.first()[stringPreferencesKey("promo_code")]
            // The saved code is read before this call because updatePromoData launches a save that
            // may overwrite the "promo_code" key.
            updatePromoData(getChoptDropDataUseCase.getChoptDropData())
            // The saved code is applied again only when it is non-empty and the drop data just set
            // left no code in cartStateFlow; a null saved code skips it.
            savedPromoCode?.takeIf { it.isNotEmpty() && cartStateFlow.value.promoCode.isEmpty() }?.let { submitPromoCode(it) }
        }
    }

    /**
     * Works on a copy of the cart state and matches rows by menuItemId. A positive quantity adds
     * the row only if no row has that id, and a zero removes every row with it. Any other value,
     * such as -1, returns the copy unchanged. Example: qty 0 for menu item "A" with two "A" rows
     * drops both.
     */
    fun getUpdatedCartItems(item: CartItemUIModel): ArrayList<CartItemUIModel> {
        val list = ArrayList(cartItemsState.value)
        if (item.qty.value > 0 && list.none { it.menuItemId == item.menuItemId }) {
            list.add(item)
        }
        if (item.qty.value == 0) {
            list.removeIf { it.menuItemId == item.menuItemId }
        }
        return list
    }

    /**
     * Falls back to the first emission of a fresh observeCart flow while the state is still empty,
     * so callers get ids before the state has filled.
     */
    suspend fun getCartMenuItemIds(): List<String> {
        var items = cartItemsState.value
        if (items.isEmpty()) {
            items = cartUseCase.observeCart().first()
        }
        return items.map { it.menuItemId }
    }

    /**
     * Matches earned rewards to simple rows of the current menu and stamps the chosen reward on
     * them. It returns the rows unchanged when the cart state is empty, or when there is no menu,
     * no rows, no rewards or an empty category list. The rows it stamps are the caller's own
     * objects, changed in place.
     */
    suspend fun applyRewards(list: List<CartItemUIModel>): List<CartItemUIModel> {
        // This checks cartItemsState, not the list argument, so a non-empty list passed while the
        // state is empty comes back untouched.
        if (isLoadingCart()) {
            return list
        }
        // Keyed by cartItemId, so rows sharing an id collapse to the last one; this map is used
        // only for the no-menu return.
        val cartItemsById = list.toMutableList().associateBy { it.cartItemId }.toMutableMap()
        val location = currentLocation.value
        // No location means no menu, which ends the method below.
        val menu: MenuApiResponse? = if (location != null) {
            val serviceType =
                if (currentLocation.value?.isPickup == true) ServiceType.PICKUP else ServiceType.DELIVERY
            cartFreeSimpleItemUseCase.getMenu(location.locationId, serviceType)
        } else {
            null
        }
        // The reward store is fetched even when the menu turns out to be missing.
        val rewardStore = cartRewardsUseCase.getRewardStore()
        if (menu == null) {
            return cartItemsById.values.toList()
        }

        val latestCartData = list
        val rewards = rewardStore.rewards
        if (latestCartData.isEmpty() || rewards.isEmpty()) {
            return latestCartData
        }
        val categories = menu.categories
        // A null category list does not stop the method: item rewards are still matched and
        // category rewards just find nothing.
        if (categories != null && categories.isEmpty()) {
            return latestCartData
        }

        // The working map that matched rows are stamped through and whose values are returned, in
        // first-insertion order of cartItemId.
        val itemsById = latestCartData.toMutableList().associateBy { it.cartItemId }.toMutableMap()
        // Any row already carrying applied reward ids limits the candidates to stackable rewards.
        val hasAppliedRewards = latestCartData.any { !it.appliedRewardIds.isNullOrEmpty() }
        // Insertion-ordered: item rewards in ascending points, then category rewards in ascending
        // points. A reward with both kinds of criteria is written twice, its category matches
        // replacing its item matches while it keeps its first position.
        val matchedItemsByReward = LinkedHashMap<String, List<CartItemUIModel>>()

        // Only fully earned rewards; once a reward is applied, only stackable ones
        val eligibleRewards = rewards
            .filter { it.progress == 100 && (!hasAppliedRewards || it.isStackable) }
            .sortedWith(compareBy<MyRewardUIModel> { it.points })

        // Rewards with at least one item_id criterion; every value of every criterion they hold is
        // looked up as a menuItemId.
        val itemRewards = eligibleRewards.filter { reward ->
            reward.criteria?.any { it.type == "item_id" } == true
        }
        for (reward in itemRewards) {
            val matchedItems = ArrayList<CartItemUIModel>()
            reward.criteria?.forEach { criterion ->
                criterion.values?.forEach { menuItemId ->
                    try {
                        // first throws NoSuchElementException when no row has this menu item id;
                        // the catch below logs it and the value is skipped.
                        val match = itemsById.values.first { it.menuItemId == menuItemId }
                        val cartItem = itemsById[match.cartItemId]
                        // A row qualifies only if it is a simple item with more units than rewards
                        // already applied to it. Example: qty 2 with one applied id qualifies; qty
                        // 1 with one does not.
                        if (cartItem != null && cartItem.isSimpleMenuItem &&
                            cartItem.qty.value > (cartItem.appliedRewardIds?.size ?: 0)
                        ) {
                            matchedItems.add(cartItem)
                        }
                    } catch (e: Exception) {
                        Log.d(CartViewModel::class.java.simpleName, e.toString())
                    }
                }
            }
            // Rewards that matched nothing are left out, so they never reach exchangedRewards.
            if (matchedItems.isNotEmpty()) {
                matchedItemsByReward[reward.id] = matchedItems
            }
        }

        val categoryRewards = eligibleRewards.filter { reward ->
            reward.criteria?.any { it.type == "category_id" } == true
        }
        // Category rewards look up each category_id value in the menu and try every item in those
        // categories against the cart rows.
        for (reward in categoryRewards) {
            val matchedItems = ArrayList<CartItemUIModel>()
            reward.criteria?.forEach { criterion ->
                if (criterion.type == "category_id") {
                    // Menu items are tried in ascending id order, which fixes the order of
                    // matchedItems.
                    criterion.values?.forEach { categoryId ->
                        menu.categories?.filter { it.categoryId == categoryId }?.forEach { category ->
                            category.items?.sortedWith(compareBy<MenuItem2> { it.id })?.forEach { menuItem ->
                                try {
                                    // Same lookup and skip as for item rewards: menu items not in
                                    // the cart throw here and are logged.
                                    val match = itemsById.values.first { it.menuItemId == menuItem.id }
                                    val cartItem = itemsById[match.cartItemId]
                                    if (cartItem != null && cartItem.isSimpleMenuItem &&
                                        cartItem.qty.value > (cartItem.appliedRewardIds?.size ?: 0)
                                    ) {
                                        matchedItems.add(cartItem)
                                    }
                                } catch (e: Exception) {
                                    Log.d(CartViewModel::class.java.simpleName, e.toString())
                                }
                            }
                        }
                    }
                }
            }
            if (matchedItems.isNotEmpty()) {
                matchedItemsByReward[reward.id] = matchedItems
            }
        }

        // Rewards are handled in the map's order, so a cheaper item reward is stamped before a
        // costlier one, and category rewards come after all item rewards.
        for ((rewardId, matchedItems) in matchedItemsByReward) {
            if (matchedItems.isNotEmpty()) {
                val reward = rewards.first { it.id == rewardId }
                // Each matched reward is recorded in the use case's exchangedRewards, whether or
                // not it ends up stamped on a row.
                pointExchangeCTAUseCase.exchangedRewards[rewardId.toInt()] = reward
                // The reward goes to the cheapest matching item unless a cheaper reward already covers it
                val cheapestItem = matchedItems.minByOrNull { it.menuItemPrice }
                val cartItem = cheapestItem?.let { itemsById[it.cartItemId] }
                if (cartItem != null) {
                    val currentPoints = cartItem.rewardPoints
                    val rewardPoints = reward.points
                    // Stamps when the row has no reward points yet or holds a costlier reward.
                    // Example: a row stamped with a 50-point reward keeps it against a later
                    // 80-point one but loses it to a later 30-point category reward.
                    if (currentPoints == 0 || currentPoints > rewardPoints) {
                        // Every matched row at the cheapest price gets the reward, not just the
                        // one minByOrNull returned.
                        val samePricedItems = matchedItems.filter { it.menuItemPrice == cartItem.menuItemPrice }
                        if (samePricedItems.isNotEmpty()) {
                            for (item in samePricedItems) {
                                item.rewardId = reward.id.toInt()
                                item.rewardPoints = rewardPoints
                                itemsById[item.cartItemId] = item
                            }
                        }
                    }
                }
            }
        }
        // Rows that matched no reward come back as they came in.
        return itemsById.values.toList()
    }

    /**
     * Fire-and-forget: the save is launched and the caller cannot wait for it.
     */
    fun syncCartItems(items: List<CartItemUIModel>) {
        viewModelScope.launch {
            cartUseCase.saveCartItems(items)
        }
    }

    /**
     * Adds a row through dispatchCartAction, logs the add on success, then reapplies the held
     * promo. The action count goes up here and down in the finally block, so it falls back even
     * when addItem fails or applying the promo throws.
     */
    fun processCartItem(item: CartItemUIModel, isFromCym: Boolean, menuItem: MenuItemUIModel?) {
        pendingActionCount.value = pendingActionCount.value + 1
        dispatchCartAction(item, isFromCym) { success ->
            if (success) logAddToCart(item, menuItem != null)
            // The promo held is priced again on the changed cart, as updateCartItem applies it again; the change is
            // pending (the checkout waits) until then, as updateCartItem's count covers its launched work.
            viewModelScope.launch {
                try {
                    // Reapplied only for a plain code promo: one without an error, without a drop
                    // and with a non-empty code.
                    promoStateFlow.value.takeIf { !it.isError && it.choptDrop == null && it.promoCode.isNotEmpty() }
                        ?.let { updatePromoData(cartUseCase.applyPromoCode(it.promoCode).data) }
                } finally {
                    pendingActionCount.value = pendingActionCount.value - 1
                }
            }
        }
    }

    /** The cart summary fetched again behind a screen that shows the cart's state (the menu). */
    fun launchRefresh() = loadCart(showLoader = false, isRefresh = true)

    /**
     * Prices the current rows after applyRewards, sending isRefresh as isReplace; with showLoader
     * false the loading state is left as it is.
     */
    fun loadCart(showLoader: Boolean = true, isRefresh: Boolean) {
        viewModelScope.launch {
            if (showLoader) loadingState.value = LoadState.LOADING
            fetchCartSummary(applyRewards(cartItemsState.value), isReplace = isRefresh)
        }
    }

    /**
     * Routes a promo three ways. Null resets cartStateFlow to a default and clears the drop. A
     * promo without a drop becomes the current promo. A promo with a drop goes to cartUiState and
     * promoDetails, and becomes current only while isPromoEnabled is true.
     */
    fun updatePromoData(promo: PromoUiModel?) {
        if (promo?.choptDrop == null) {
            cartStateFlow.value = promo ?: PromoUiModel()
            promoDetails.value = null
        } else {
            cartUiState.value = promo
        }
        if (promo != null) {
            val choptDrop = promo.choptDrop
            if (choptDrop != null) {
                promoDetails.value = choptDrop
                if (!isPromoEnabled.value) {
                    // An active drop that has not expired (the drop model holds no redeemed or
                    // cancelled state).
                    showPromoError.value = choptDrop.isActive && !choptDrop.isExpired
                    // Set for every drop promo arriving while promos are disabled.
                    showPromoBanner.value = true
                } else {
                    cartStateFlow.value = promo
                }
            }
        }
        viewModelScope.launch {
            try {
                // Saves cartStateFlow's value, which for a drop arriving while promos are disabled
                // is still the previous promo; then, for a non-null promo, the key holds the
                // current code, or an empty string when the current promo is an error.
                getChoptDropDataUseCase.savePromoData(cartStateFlow.value)
                // A new cart's null (no promo in its use case yet) leaves the saved code for init to apply again.
                if (promo != null) dataStore.edit { preferences -> preferences[stringPreferencesKey("promo_code")] = cartStateFlow.value.takeUnless { it.isError }?.promoCode.orEmpty() }
            } catch (e: IOException) {
                // Only an IOException from the save or the edit is caught and logged here.
                LogUtil.d(TAG, "Data store promo data insertion failed")
            }
        }
    }

    /**
     * Offline, the row is left alone and only the callback runs.
     */
    fun removeCartItem(item: CartItemEntity) {
        if (isInternetAvailable()) {
            viewModelScope.launch {
                cartUseCase.removeItem(item)
            }
        } else {
            onNoInternetCallback()
        }
    }

    /**
     * Applies one row change. A held promo code is reapplied first, and a removal also resets
     * flags and saves the rows. The changed list is then priced. Offline, the quantity change
     * already made is undone.
     */
    fun updateCartItem(
        cartItemUIModel: CartItemUIModel,
        cartAction: CartAction,
        menuItem: MenuItemUIModel? = null,
        isFromPromo: Boolean = false,
        isReload: Boolean = false
    ) {
        if (isInternetAvailable()) {
            // With a code held, the change is handed to applyPromoCode, which reapplies the code
            // and calls back here with isFromPromo true, so this branch is skipped the second time
            // and there is no loop.
            if (!isFromPromo) {
                val lastPromoCode = promoStateFlow.value.promoCode
                if (!lastPromoCode.isNullOrEmpty()) {
                    promoStateFlow.value.promoCode?.let {
                        applyPromoCode(it, cartItemUIModel, cartAction, menuItem, isReload)
                    }
                    return
                }
            }

            // Zero and -1 both count as removal here; getUpdatedCartItems removes the row only for
            // zero and leaves it for -1.
            if (cartItemUIModel.qty.value == 0 || cartItemUIModel.qty.value == -1) {
                cartItemStates.value.find { it.id == cartItemUIModel.menuItemId }?.let {
                    // A row added from CYM clears the menu row's flag and quantity; a simple row
                    // not from CYM is itself marked as from CYM with quantity 0.
                    if (cartItemUIModel.isAddedToCartFromCYM) {
                        it.isAddedToCartFromCYM = false
                        it.qty.value = 0
                    } else if (cartItemUIModel.isSimpleMenuItem) {
                        cartItemUIModel.isAddedToCartFromCYM = true
                        cartItemUIModel.qty.value = 0
                    }
                }
                // The outer launch only starts syncCartItems, which launches the save itself, so
                // the save may not be finished when pricing begins.
                viewModelScope.launch {
                    syncCartItems(getUpdatedCartItems(cartItemUIModel))
                }
                // With one row or none in the state, nothing is priced; removing the only row, for
                // example, saves the empty list and returns.
                if (cartItemsState.value.size <= 1) return
            }
            // Counted before launching, so isProcessing is true as soon as this returns.
            pendingActionCount.value = pendingActionCount.value + 1
            viewModelScope.launch {
                if (cartAction == CartAction.ADD) logAddToCart(cartItemUIModel, menuItem != null)
                // Prices the changed list directly rather than waiting for the saved rows to come
                // back through the flow.
                fetchCartSummary(getUpdatedCartItems(cartItemUIModel), isReplace = isReload)
                pendingActionCount.value = pendingActionCount.value - 1
            }
        } else {
            // Offline, the quantity change made before this call is reversed: after an ADD from 2
            // to 3 it goes back to 2.
            cartItemUIModel.qty.value = when (cartAction) {
                CartAction.ADD -> cartItemUIModel.qty.value - 1
                CartAction.REMOVE -> cartItemUIModel.qty.value + 1
            }
            onNoInternetCallback()
        }
    }

    /**
     * Counts the update as a pending action while updateQuantity runs on taskDispatcher.
     */
    fun changeCartQuantity(
        itemId: Int
    ) {
        if (isInternetAvailable()) {
            pendingActionCount.value = pendingActionCount.value + 1
            viewModelScope.launch(taskDispatcher) {
                cartUseCase.updateQuantity(itemId)
                pendingActionCount.value = pendingActionCount.value - 1
            }
        } else {
            onNoInternetCallback()
        }
    }

    /**
     * Builds a cart request from the given rows, fresh location data and the held promo, and sends
     * it through getCartSummary. It then refreshes saved prices, unavailable rows, the stored
     * summary, the item count and the service-fee discount before returning the response.
     */
    suspend fun fetchCartSummary(
        currentCartItems: List<CartItemUIModel>,
        isReplace: Boolean = false,
        giftCardAmount: Int = 0
    ): CartSummaryResponse {
        val rewardCartItems = currentCartItems
        // Reward ids come only from rows marked isRewardApplied; ids repeated across rows are
        // kept.
        val rewardIds = buildList {
            rewardCartItems.forEach {
                if (it.isRewardApplied) {
                    it.appliedRewardIds?.let { ids -> addAll(ids) }
                }
            }
        }

        val applicableRewardIds =
            cartRewardsUseCase.getApplicableRewardIds(isRewardsLoaded, rewardIds)

        // Read again from the data store for each request rather than from currentLocationInfo.
        val locationInfo = LocationUtils.getCurrentLocationInfo(dataStore)
        // The location's fee is sent only while the promo gives no free deliveries; otherwise 0 is
        // sent.
        val deliveryFee =
            if (promoStateFlow.value.freeDeliveryCount == 0) locationInfo?.deliveryFee else 0
        val promoId = if (promoStateFlow.value.choptDrop != null) lastPromoId else null
        val itemCount = cartUseCase.getItemCount(currentCartItems)
        val locationDetail = CartLocationDetail(
            internalId = locationInfo?.locationId,
            deliveryFee = deliveryFee,
            salesTaxRate = locationInfo?.salesTaxRate,
            isPickUp = locationInfo?.isPickup == true
        )
        val promo = promoStateFlow.value
        // Read once per request; the USE_ALTERNATE_ORDER_SOURCE flag, when true, selects order
        // source 4 instead of 14.
        val preferences = dataStore.data.first()

        val request = cartRequestFactory.buildCartRequest(
            items = currentCartItems,
            itemCount = itemCount,
            locationDetail = locationDetail,
            isReplace = isReplace,
            promo = promo,
            giftCardAmount = giftCardAmount,
            rewardIds = applicableRewardIds,
            orderSource = if (preferences[PreferenceKeys.USE_ALTERNATE_ORDER_SOURCE] == true) 4 else 14,
            promoId = promoId
        )
        val data = cartUseCase.getCartSummary(request, promoRequestMap, promoResponseMap)
        // Rows the restaurant prices otherwise (the check's price errors, as after a change of restaurant) take its menu's
        // prices, as the first commit's refresh step saves them (RefreshLocationsContinuation: fetchRewardDiscounts, saveItemPrices).
        if (promoResponseMap.isNotEmpty()) withContext(taskDispatcher) {
            val serviceType = if (locationInfo?.isPickup == true) ServiceType.PICKUP else ServiceType.DELIVERY
            cartUseCase.saveItemPrices(cartUseCase.fetchRewardDiscounts(locationInfo?.locationId, currentCartItems, promoResponseMap.toMap(), serviceType))
            // Cleared after the prices are saved, so the next request starts without old entries.
            promoResponseMap.clear()
        }

        // True when the request map came back holding entries.
        isPromoEligible.value = promoRequestMap.isNotEmpty()
        val unavailableItems = ArrayList<UnavailableCartItemUiModel>()
        // Rows for which toUnavailableItem returns null count as available.
        for (item in currentCartItems) {
            cartItemMapper.toUnavailableItem(item, promoRequestMap)?.let { unavailableItems.add(it) }
        }
        displayItems.value = unavailableItems

        // The summary is saved on taskDispatcher and awaited before the count and fee are updated.
        withContext(taskDispatcher) {
            cartUseCase.saveCartSummary(data)
        }
        viewModelScope.launch {
            // Counts the state's rows, not currentCartItems, so it reflects what the flow has
            // delivered.
            cartItemCount.value = cartUseCase.getItemCount(cartItemsState.value)
        }
        serviceFeeState.value = checkoutService.getNewUserRewardsDiscount(data, false)
        return data
    }

    /**
     * Applies a code and, when both a row and an action are given, replays the row change with
     * isFromPromo true; type becomes that call's isReload.
     */
    fun applyPromoCode(
        promoCode: String,
        cartItem: CartItemUIModel?,
        cartAction: CartAction?,
        itemId: MenuItemUIModel?,
        type: Boolean
    ) {

        if (isInternetAvailable()) {

            pendingActionCount.value = pendingActionCount.value + 1

            viewModelScope.launch {
                updatePromoData(cartUseCase.applyPromoCode(promoCode).data)
                if (cartItem != null && cartAction != null) {
                    updateCartItem(cartItem, cartAction, itemId, isFromPromo = true, isReload = type)
                }
                // Taken off after updateCartItem returns; the work that updateCartItem launched
                // keeps its own count.
                pendingActionCount.value = pendingActionCount.value - 1
            }
        } else {
            onNoInternetCallback()
        }
    }

    /**
     * Unlike applyPromoCode, this checks no connectivity and adds no pending action.
     */
    fun submitPromoCode(promoCode: String) {
        viewModelScope.launch {
            updatePromoData(cartUseCase.applyPromoCode(promoCode).data)
        }
    }

    /**
     * Prices the current rows with rewards applied, with neither the loader nor the replace flag.
     */
    fun syncCart() {
        if (isInternetAvailable()) {
            viewModelScope.launch {
                fetchCartSummary(applyRewards(cartItemsState.value))
            }
        } else {
            onNoInternetCallback()
        }
    }

    /**
     * Converts the delivery fee from cents to dollars: 299 gives 2.99. The fee is zero while the
     * promo gives free deliveries or no location is known, and the result is 0.0 whenever
     * isFeeWaived is set.
     */
    fun getDeliveryFeeAmount(): Double {
        val deliveryFee =
            if (cartStateFlow.value.freeDeliveryCount == 0) currentLocationInfo?.deliveryFee ?: 0 else 0
        return if (isFeeWaived.value) {
           0.0
        } else {
            try {
                BigDecimal(deliveryFee).movePointLeft(2).toDouble()
            } catch (e: NumberFormatException) {
                FirebaseCrashlytics.getInstance().log("convertCentToDollars($deliveryFee)")
                0.0
            }
        }
    }

    /**
     * Tax is figured in cents on the subtotal (newSubtotal when given, else itemTotal) plus the
     * delivery fee, less the service-fee discount, then divided by 100 for the percent rate and by
     * 100 again for dollars.
     */
    fun calculateTaxAmount(newSubtotal: Double?, itemTotal: Double): String {
        val subtotal = newSubtotal ?: itemTotal
        val deliveryFee = getDeliveryFeeAmount()

        // Example: a subtotal of 10.00 and a fee of 2.99 make 1299 cents; a discount of 200 leaves
        // 1099.
        val rawTotal =
            round((deliveryFee + subtotal) * 100).toInt() - (serviceFeeState.value?.totalDiscount ?: 0)

        // A missing or non-numeric rate gives 0.0, and so no tax.
        val taxRate =
            currentLocationInfo?.salesTaxRate
                ?.let { it.toDoubleOrNull() } ?: 0.0

        // Cents back to dollars, as the formatter shows them. 1099 at rate "8.875" gives 0.9753625.
        var taxAmount = (rawTotal * taxRate) / 100 / 100

        // A discount larger than the total gives a negative amount, shown as zero instead.
        if(taxAmount< 0.0) {
            taxAmount = 0.0
        }

        return MoneyFormatter.formatAmount(taxAmount)
    }

    /**
     * True whenever the state has no rows, which includes a cart that really is empty.
     */
    fun isLoadingCart(): Boolean {
        val cartPayload = cartItemsState.value.isNotEmpty()
        return cartPayload == false
    }

    /**
     * True when any message is an unavailable error, or a price error carrying both an internalId
     * and an actualPrice; a null or empty list gives false.
     */
    fun hasUnavailableItems(validateOrderApiRequests: List<ServerErrorMessage>?): Boolean {
        val apiRequestItem = validateOrderApiRequests?.find { apiRequest ->
            apiRequest.data?.errorType == "unavailable" ||
                    (apiRequest.data?.errorType == "price") && apiRequest.data?.internalId != null && apiRequest.data?.actualPrice != null
        }
        return apiRequestItem != null
    }

    /**
     * Logs the add with the row's id, name, price and quantity; appended picks which of the two
     * source labels is sent.
     */
    fun logAddToCart(item: CartItemUIModel, appended: Boolean) {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
            param(
                FirebaseAnalytics.Param.ITEM_LOCATION_ID,
                currentLocation.value?.locationId?.toString() ?: ""
            )
            param(FirebaseAnalytics.Param.ITEM_ID, item.menuItemId)
            param(FirebaseAnalytics.Param.ITEM_NAME, item.menuItemName)
            param(FirebaseAnalytics.Param.PRICE, item.menuItemPrice.toString())
            param(FirebaseAnalytics.Param.QUANTITY, item.qty.value.toString())
            param(FirebaseAnalytics.Param.SOURCE, if (appended) "Complete Your Meal" else "Reorder")
        }
    }

    /**
     * completion runs inside the launched coroutine once addItem returns its success flag.
     */
    fun dispatchCartAction(
        item: CartItemUIModel,
        scoped: Boolean,
        completion: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            completion(cartUseCase.addItem(item, scoped))
        }
    }

    /**
     * Stamps rewards on the current rows and saves them, without pricing the cart.
     */
    fun refreshRewards(){
        viewModelScope.launch {
            syncCartItems(applyRewards(cartItemsState.value))
        }
    }

    fun updateLoading(isLoading: Boolean) {
        viewModelScope.launch {
            this@CartViewModel.isLoading.value = isLoading
        }
    }

    /**
     * Looks the row up by cartItemId, sets its quantity and sends it through processCartItem with
     * updateSubmit as isFromCym; an unknown id does nothing.
     */
    fun updateCartQuantity(qty: Int, itemId: Int, updateSubmit: Boolean) {
        viewModelScope.launch {
            cartItemsState.value.find { it.cartItemId == itemId }?.let { item ->
                item.qty.value = qty
                processCartItem(item, updateSubmit, null)
            }
        }
    }

    /**
     * Reloads the drop data and routes it through updatePromoData; a null result resets the promo
     * to its default.
     */
    fun refreshPromoInfo() {
        viewModelScope.launch {
            updatePromoData(getChoptDropDataUseCase.getChoptDropData())
        }
    }

    /** The cart screen's names: its dispatcher, the row it has picked and the promo state. */
    val ioDispatcher: CoroutineDispatcher get() = taskDispatcher
    /**
     * The row the screen has picked; resetCartState sets it back to null.
     */
    val selectedState: MutableState<CartItemUIModel?> = mutableStateOf(null)
    val cartStateFlowAlias = cartStateFlow

    /** Emitted when the applied promo code is taken off, so the screen reloads the promo info. */
    val promoClearedEvents = MutableSharedFlow<Unit>()

    /**
     * Returns the lambda itself, and throws if onNoInternetCallback was never assigned.
     */
    fun getNoInternetCallback() = onNoInternetCallback

    /** The names the cart's steps call: the rewards use case, and the cart with one row added or taken out. */
    val rewardsManager: RewardsManager get() = cartRewardsUseCase
    fun addOrRemoveCartItem(item: CartItemUIModel) = getUpdatedCartItems(item)

    /** The signed-in customer as the preferences hold him (null for a guest). */
    suspend fun getUserInfo() {
        // No saved info yields an empty string, which Gson parses to null, leaving currentUserInfo
        // null.
        val json = dataStore.data.first()[PreferenceKeys.customerInfoKey] ?: ""
        currentUserInfo = Gson().fromJson(json, CurrentUserInfo::class.java)
    }

    /** Clears the screen's picked row and messages. */
    suspend fun resetCartState() {
        selectedState.value = null
        promoCodeError.value = null
        checkoutError.value = null
    }

    /** The cart as the database holds it, its rewards applied and validated again; then [onDone]. */
    suspend fun resetCartStateWithRewards(onDone: () -> Unit) {
        // Runs in order: the messages are cleared, the first rows the database flow emits get
        // rewards, the cart is priced, then onDone runs. If pricing throws, onDone is not called.
        resetCartState()
        fetchCartSummary(applyRewards(cartUseCase.observeCart().first()))
        onDone()
    }

    // The first commit's cart screen (app/cart2) reads the view model under these names.
    /** The promo as applied now (its code, or the server's refusal), and whether the cart can take one. */
    val promoInfo: MutableState<PromoUiModel?> = toMutableState(cartStateFlow, viewModelScope, cartStateFlow.value)
    val promoAvailable = derivedStateOf { cartItemsState.value.isNotEmpty() }

    /**
     * The rows the restaurant can't make while they are in the cart: as the last validation listed
     * them (with their missing options), and the rows it stored as out of stock.
     */
    val errorState: State<List<UnavailableCartItemUiModel>> = object : State<List<UnavailableCartItemUiModel>> {
        // Computed on every read from cartItemsState and displayItems, so a composable reading
        // value follows both states.
        override val value: List<UnavailableCartItemUiModel> get() = unavailableRows()
    }

    private fun unavailableRows(): List<UnavailableCartItemUiModel> {
        val rows = cartItemsState.value
        // Listed rows are kept only while a row with the same id is still in the cart.
        val listed = displayItems.value.filter { row -> rows.any { it.cartItemId == row.id } }
        // Out-of-stock rows not already listed are added with no missing options. Example: listed
        // row 7 with out-of-stock rows 7 and 9 gives row 7 from the listing and a new entry for
        // row 9.
        return listed + rows.filter { row -> !row.inStock && listed.none { it.id == row.cartItemId } }.map {
            UnavailableCartItemUiModel(it.cartItemId, it.menuItemName, it.menuItemImage, it.isCustomerCraft, false, emptyList())
        }
    }

    /** The signed-in customer's points balance, as the profile step (FetchCountJob) last read it from the server. */
    val rewardsPoints = mutableStateOf(0)

    /** A cart change or validation is under way. */
    fun isProcessing(): Boolean = isLoading.value || pendingActionCount.value > 0

    /** Rows shown while a refresh is pending are validated at the restaurant again. */
    val validateItemsOnDisplay: Boolean get() = hasPendingRefresh

    /** The cart again from the database, its rewards applied and validated. */
    fun refreshCart() {
        // The work runs on taskDispatcher with an empty completion.
        if (isInternetAvailable()) {
            viewModelScope.launch(taskDispatcher) { resetCartStateWithRewards { } }
        } else {
            onNoInternetCallback()
        }
    }

    /** Puts the row's free extra (its applicable reward) on it, and prices the cart again. */
    fun applyRewardInternal(item: CartItemUIModel) {
        val rewardIds = item.applicableRewards.orEmpty()
        // A row with no applicable rewards changes nothing.
        if (rewardIds.isEmpty()) return
        viewModelScope.launch(taskDispatcher) {
            // The ids are saved before the rows are read back from the database and priced.
            cartUseCase.saveAppliedRewards(item.cartItemId, rewardIds)
            isRewardApplied.value = true
            fetchCartSummary(applyRewards(cartUseCase.observeCart().first()))
        }
    }

    /**
     * Example for reloadCart below: defaults 1 shows the loader even with showLoader false, while
     * defaults 0 passes showLoader through.
     */
    companion object {
        /**
         * Converts cents to dollars and prefixes "-$": 150 becomes "-$" followed by
         * MoneyFormatter's text for 1.5.
         */
        fun formatNegativeDollarAmount(number: Int): String {
            val formattedAmount = try {
                BigDecimal(number).movePointLeft(2).toDouble()
            } catch (e: NumberFormatException) {
                FirebaseCrashlytics.getInstance().log("convertCentToDollars($number)")
                0.0
            }

            return "-$" + MoneyFormatter.formatAmount(formattedAmount)
        }

        /* The static forms the compiled steps call (AppendItemsLaunch, CountContinuation, ProcessContinuation). */

        /** The rows saved as the cart's. */
        @JvmStatic
        fun updateCartItems(viewModel: CartViewModel, items: List<CartItemUIModel>) = viewModel.syncCartItems(items)

        /** The menu item ids of the cart's rows. */
        @JvmStatic
        suspend fun getCartItemIds(viewModel: CartViewModel): List<String> = viewModel.getCartMenuItemIds()

        /** The rows with the user's rewards applied: [items], or the cart's rows when none are given. */
        @JvmStatic
        suspend fun applyRewardsToCart(viewModel: CartViewModel, items: List<CartItemUIModel>?): List<CartItemUIModel> =
            viewModel.applyRewards(items ?: viewModel.cartItemsState.value)

        /**
         * reloadCart's defaults form (ReloadLaunch, RetryLaunch): the cart priced again, its loader shown as [showLoader]
         * says unless bit 0 of [defaults] leaves it to its default (shown); [isRefresh] as loadCart takes it.
         */
        @JvmStatic
        fun reloadCart(viewModel: CartViewModel, showLoader: Boolean, isRefresh: Boolean, defaults: Int) =
            viewModel.loadCart(showLoader = if (defaults and 1 != 0) true else showLoader, isRefresh = isRefresh)
    }

    /** Whether the item crafted on the summary screen went into the cart (ComposeScreenContent variant 0); each summary starts false. */
    val itemAdded: MutableState<Boolean> = mutableStateOf(false)

    /** The cart's rows, or null while it is empty. */
    val existingCart: List<CartItemUIModel>? get() = cartItemsState.value.takeIf { it.isNotEmpty() }

    // The first commit's cart heart (app.ui.lambdas2.CartScreenLambda kind 2) reads these.
    /** The favourites view model that the heart hands on to: the cart screen's own (CartFragment.productViewModel). */
    lateinit var favourites: ProductCartViewModel

    /** Where the activity's shared view model was last left from, and the items picked there; the heart sets them. */
    var isFromMenu = false
    var isFromCart = false
    /**
     * A plain list, not Compose state, so changes to it do not trigger recomposition.
     */
    val selectedItems: MutableList<CartItemUIModel> = ArrayList()

    /** A row's heart as the cart screen's join hands it on (the first commit's CartScreenLambda kind 2 on the fragment). */
    var onFavouriteClick: (CartItemUIModel, Boolean) -> Unit = { _, _ -> }

    /** A row's action (app/cart2 CartItemClickReference): its heart, a new quantity, or its removal. */
    fun dispatchCartAction(item: CartItemUIModel, action: app.cart.actions.CartItemAction) = when (action) {
        is app.cart.actions.CartItemAction.Favourite -> onFavouriteClick(item, action.marked)
        is app.cart.actions.CartItemAction.Quantity -> updateCartQuantity(action.quantity, item.cartItemId, false)
        // Removal sends quantity 0 through updateCartQuantity, the same path as any quantity
        // change, with updateSubmit false.
        app.cart.actions.CartItemAction.Remove -> updateCartQuantity(0, item.cartItemId, false)
    }
}

/** The profile's points balance under the name the cart's profile step (FetchCountJob) reads. */
internal fun app.model2.RegistrationApiResponse.getPointsBalance(): Long = pointBalance
