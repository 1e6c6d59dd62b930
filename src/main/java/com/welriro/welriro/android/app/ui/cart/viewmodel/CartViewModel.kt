/*
 * Keeps the state of a shopping cart screen as Compose state and drives order validation against
 * the server. Cart items come from cartUseCase's flow, mirrored into cartItems. A UI change goes
 * through updateCartItem, which detours through validatePromoCode when a promo code is stored,
 * then changeQuantity and validateOrder. validateOrder builds and sends an order in placeOrder,
 * whose response sets discount, card data, recommendations and dialog state. pendingQuantityCall
 * is a shared counter that request paths raise and lower so isLoading reflects work in flight. The
 * lateinit callbacks must be assigned early, because init already leads to validateOrder, which
 * calls isInternetAvailable first.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import a9.CartItemMapper
import bc.CartRowItem
import c9.CartCardData
import app.cart3.CartItemUIModel as CartItemModel
import c9.CheckoutResponse
import c9.DiscountValue
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.welriro.welriro.android.app.util.LogUtil
import com.welriro.welriro.android.app.util.VisibleItem
import com.welriro.welriro.android.app.util.getAnimated
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import e9.CartRepository
import e9.CartRewardsUseCase
import e9.CartUseCase
import e9.FreeItemUseCase
import e9.PointExchangeUseCase
import e9.RewardShufflingUseCase
import e9.RewardTagUseCase
import f2.toMutableState
import f9.PromoDialogState
import i9.OrderRequest
import j9.PromoData
import la.LocationPreferences
import m8.ApiResult
import n8.AddressInfo
import n8.ApiError
import n8.ContactInfo
import n8.EventBus
import p8.FeeCalculator
import p8.LoadingStatus
import w8.formatPrice
import menu.CartAction
import xa.SuggestionItem
import z8.OrderInfo
import z8.OrderMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Gets every collaborator through the constructor; taskDispatcher carries the background work in
 * init, onQtyChange, validateOrder and placeOrder, while the other coroutines run on
 * viewModelScope's default main dispatcher.
 */
class CartViewModel(
    private val dataStore: DataStore<Preferences>,
    private val cartUseCase: CartUseCase,
    private val taskDispatcher: CoroutineDispatcher,
    private val cartItemMapper: CartItemMapper,
    private val orderMapper: OrderMapper,
    private val cartRepository: CartRepository,
    private val eventBus: EventBus<Any>,
    private val cartFreeSimpleItemUseCase: FreeItemUseCase,
    private val rewardShufflingUseCase: RewardShufflingUseCase,
    private val cartRewardsUseCase: CartRewardsUseCase,
    private val rewardTagUseCase: RewardTagUseCase,
    private val pointExchangeCTAUseCase: PointExchangeUseCase
) : ViewModel() {

    // Internet connectivity check callback
    lateinit var isInternetAvailable: () -> Boolean

    /**
     * Called instead of sending a request whenever isInternetAvailable returns false;
     * updateCartItem first rolls the quantity back before calling it.
     */
    lateinit var onNoInternetCallback: () -> Unit

    /**
     * Receives the response message when the suggestions request returns a status other than 1.
     */
    lateinit var onServerError: (String) -> Unit

    // Set when the order has to be validated again after reloading the qualifying products
    var shouldResyncItems = false

    // Set when the promo code has to be validated again after the order validation
    var shouldRevalidatePromo = false

    var isRefreshing = false

    // Items added to the cart, logged to analytics after a successful validation
    var addedItems: MutableList<CartItemModel>? = null

    var isScreenVisible = false

    var isNavigatingAway = false

    /**
     * Supplies first name, last name, email and phone for the promo validation request; when null,
     * those fields are sent as null.
     */
    var currentUserInfo: CurrentUserInfo? = null

    /**
     * Copy of the stored location written by loadCart; getDeliveryFee and getSalesTax read fee and
     * tax rate from it, so both fall back to zero until loadCart has run.
     */
    var locationInfo: CurrentLocationInfo? = null

    var onCartUpdated: (() -> Unit)? = null

    private val tag = "CartViewModel"

    /**
     * When true, getDeliveryFee returns 0.0 whatever fee the location has.
     */
    var isFreeDelivery: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Filled by loadCart from LocationPreferences; its isPickup picks PICKUP or DELIVERY as the
     * service type and decides whether checkout adds a tip.
     */
    var currentLocation: MutableState<CurrentLocationInfo?> = mutableStateOf(null)

    val showPromoSheet: MutableState<Boolean> = mutableStateOf(false)

    var selectedIndex: MutableState<Int> = mutableStateOf(0)

    private val _selectedTab: MutableState<Int> = mutableStateOf(0)

    /**
     * Holds the same state object as _selectedTab, so a write through either one is seen through
     * both.
     */
    var selectedTab: MutableState<Int> = _selectedTab

    /**
     * Set by placeOrder to the response message whenever the status is not 1; this class never
     * clears it.
     */
    var errorMessage: MutableState<String?> = mutableStateOf(null)

    /**
     * validateOrder reads the first value of this flow rather than cartItems, so it works from the
     * stored cart.
     */
    var cartItemsFlow: Flow<List<CartItemModel>> = cartUseCase.cartItems()

    /**
     * Compose mirror of cartItemsFlow with an empty list as its initial value; the derived states
     * below recompute when it changes.
     */
    val cartItems: MutableState<List<CartItemModel>> = cartItemsFlow.toMutableState(viewModelScope, emptyList())

    /**
     * Starts as LOADING; loadCart sets it back to LOADING only when showLoader is true.
     */
    val initializationState: MutableState<LoadingStatus> = mutableStateOf(LoadingStatus.LOADING)

    /**
     * Passed to cartUseCase.placeOrder together with qualifyingProductIds and read right after
     * that call, so hasRecommendations and cardData follow whatever the map then holds.
     */
    val recommendedMenuItems: HashMap<String, List<String>> = HashMap()

    /**
     * validateOrder retries with a resync of qualifying items only when this map has entries.
     */
    val qualifyingProductIds: HashMap<String, Int> = HashMap()

    /**
     * Rebuilt after each placeOrder by mapping each sent item through toCardData; items that map
     * to null are dropped.
     */
    val cardData: MutableState<List<CartCardData>> = mutableStateOf(emptyList())

    // Store suggestion items locally
    var suggestionItems: List<SuggestionItem> = emptyList()

    /**
     * Guests get the full suggestion list here; other users get only the suggestions whose ids
     * were not in the cart when it was fetched.
     */
    val allSuggestions: MutableState<List<SuggestionItem>> = mutableStateOf(emptyList())

    // Suggestions that are not in the cart yet
    val filteredSuggestions: State<List<SuggestionItem>> = derivedStateOf {
        // Ids go into a set so each suggestion check is a lookup rather than a scan of the cart.
        val cartItemIds = cartItems.value.map { it.id }.toSet()
        // Example: cart ids {a, b} and suggestions a and c leave only c.
        allSuggestions.value.filter { !cartItemIds.contains(it.id) }
    }

    private val _promoData: MutableState<PromoData> = mutableStateOf(PromoData())

    var promoData: MutableState<PromoData> = _promoData

    // Number of cart requests in flight
    val pendingQuantityCall: MutableState<Int> = mutableStateOf(0)

    /**
     * True while the counter is above zero; with two validations in flight it reads 2, and loading
     * ends only after both have subtracted.
     */
    val isLoading: State<Boolean> = derivedStateOf { pendingQuantityCall.value > 0 }

    val selectedItem: MutableState<CartItemModel?> = mutableStateOf(null)

    /**
     * Set by placeOrder from whether recommendedMenuItems has entries after the request.
     */
    val hasRecommendations: MutableState<Boolean> = mutableStateOf(false)

    val hasItemWarnings: State<Boolean> = derivedStateOf {
        // An empty string counts as no warning here, while isCartValid treats only null as
        // error-free.
        cartItems.value.any { !it.errorMessage.isNullOrEmpty() }
    }

    // Promo dialog state
    val promoDialogState: MutableState<PromoDialogState?> = mutableStateOf(null)

    val isCartValid: State<Boolean> = derivedStateOf {
        // Valid only when every item is available and its error message is null; an empty cart
        // counts as valid because any() over no items is false.
        !cartItems.value.any { !(it.isAvailable && it.errorMessage == null) }
    }

    /**
     * Set after each validation or checkout response from whether any error has field location and
     * code is_paused; while true, the error dialogs are not shown.
     */
    var isLocationPaused: MutableState<Boolean> = mutableStateOf(false)

    var animatedItems: SnapshotStateList<VisibleItem<CartRowItem>> =
        getAnimated(SnapshotStateList<CartRowItem>()).list

    /**
     * Forwarded unchanged to every getRewards and getAppliedRewards call in this class.
     */
    var includeAllRewards = true

    /**
     * getDiscountAmount reads the amount from this and uses 0 when the value is null.
     */
    var discount: MutableState<DiscountValue?> = mutableStateOf(DiscountValue(0))

    /**
     * Two coroutines start at construction: one calls updateUiNow for every event on the bus, the
     * other takes the first stored cart and resolves and validates it on the main thread.
     */
    init {
        viewModelScope.launch(taskDispatcher) {
            // Collecting a shared flow does not complete, so this coroutine lives until
            // viewModelScope is cancelled.
            eventBus.events.asSharedFlow().collect {
                updateUiNow()
            }
        }
        viewModelScope.launch(taskDispatcher) {
            // firstOrNull gives null for a flow that completes without a value, and orEmpty turns
            // that into an empty list.
            val items = cartItemsFlow.firstOrNull()
            withContext(Dispatchers.Main) {
                syncCartItems(items.orEmpty())
            }
        }
    }

    /**
     * Builds a new list from the current cart without writing cartItems: a positive quantity
     * appends the item only if no entry has its id, zero removes every entry with that id, and a
     * negative quantity returns an unchanged copy. Example: cart [a, b] with item c at quantity 2
     * gives [a, b, c]; item a at quantity 0 gives [b].
     */
    private fun addItemToList(item: CartItemModel): MutableList<CartItemModel> {
        val updatedMutableList = cartItems.value.toMutableList()
        if (item.quantity.value > 0) {
            if (!updatedMutableList.any { it.id == item.id }) {
                updatedMutableList.add(item)
            }
        }
        if (item.quantity.value == 0) {
            updatedMutableList.removeIf { it.id == item.id }
        }
        return updatedMutableList
    }

    /**
     * Falls back to the first value of the use case's flow when cartItems is empty, so an empty
     * mirror still yields the stored cart's ids.
     */
    private suspend fun loadItemIds(): List<String> {
        var items: List<CartItemModel> = cartItems.value
        if (items.isEmpty()) {
            items = cartUseCase.cartItems().first()
        }
        return items.map { it.id }
    }

    /**
     * Guests get the items back untouched. Otherwise it asks for a free item for the current
     * location and service type, and always fetches the rewards result. With no free item it
     * returns the items; with one, it passes items, free item and rewards result to
     * applyPointExchange.
     */
    private suspend fun resolveRewards(items: List<CartItemModel>): List<CartItemModel> {
        if (isGuestUser()) {
            return items
        }
        // associateBy keeps the last item for each lineId, so two items with the same lineId come
        // back as one.
        val itemsById = items.toMutableList().associateBy { it.lineId }.toMutableMap()
        val location = currentLocation.value
        // Without a stored location no free item is requested.
        val freeItem = if (location == null) {
            null
        } else {
            val serviceType = if (currentLocation.value?.isPickup == true) ServiceType.PICKUP else ServiceType.DELIVERY
            cartFreeSimpleItemUseCase.getFreeItem(location.locationId, serviceType)
        }
        val rewards = cartRewardsUseCase.getRewardsResult()
        return if (freeItem == null) {
            itemsById.values.toList()
        } else {
            pointExchangeCTAUseCase.applyPointExchange(items, freeItem, rewards)
        }
    }

    /**
     * Runs asynchronously; the resolved list only decides whether to validate, and validateOrder
     * then rereads the cart from the flow.
     */
    private fun syncCartItems(items: List<CartItemModel>) {
        viewModelScope.launch {
            val resolvedItems = resolveRewards(items)
            if (resolvedItems.isNotEmpty()) {
                validateOrder(0)
            }
        }
    }

    /**
     * Computes the new list through onQtyChange, whose callback copies the item's quantity into
     * the matching suggestion so both show the same count.
     */
    private fun changeQuantity(item: CartItemModel, suggestion: SuggestionItem?, fromSuggestion: Boolean) {
        pendingQuantityCall.value += 1
        onQtyChange(item, fromSuggestion) { _ ->
            suggestion?.quantity?.value = item.quantity.value
        }
        pendingQuantityCall.value -= 1
    }

    /**
     * Reads the stored location into currentLocation and locationInfo before anything else, since
     * fees, service type and requests depend on it. It then optionally reloads rewards and
     * suggestions, and validates only a non-empty passed list, so the default call sends no order.
     */
    fun loadCart(showLoader: Boolean = true, reloadRewards: Boolean = true, items: List<CartItemModel> = emptyList()) {
        viewModelScope.launch {
            if (showLoader) {
                initializationState.value = LoadingStatus.LOADING
            }
            val location = LocationPreferences.getCurrentLocation(dataStore)
            currentLocation.value = location
            locationInfo = location
            if (reloadRewards) {
                refreshRewards()
            }
            if (items.isNotEmpty()) {
                syncCartItems(items)
            }
        }
    }

    /**
     * Sends the cart with the given code to the server. With an item at positive quantity, the
     * list sent is the mirrored cart plus that item; otherwise it is the stored cart minus any
     * entry with the item's id, so a removal is priced without it. When the response has data, it
     * stores the promo and either resumes the item update with isPromoValidated true, which keeps
     * updateCartItem from coming back here, or revalidates the whole order.
     */
    fun validatePromoCode(
        promoCode: String,
        item: CartItemModel? = null,
        cartAction: CartAction? = null,
        suggestion: SuggestionItem? = null,
        fromSuggestion: Boolean = false
    ) {
        if (isInternetAvailable()) {
            pendingQuantityCall.value += 1
            viewModelScope.launch {
                val currentItems = cartUseCase.cartItems().first()
                val items = ArrayList<CartItemModel>()
                if (item != null && item.quantity.value > 0) {
                    items.addAll(addItemToList(item))
                } else {
                    items.addAll(currentItems.filter { it.id != item?.id })
                }
                // Guests send no account rewards, but their request still carries the reward ids
                // found on the items.
                val rewards = if (isGuestUser()) {
                    emptyList()
                } else {
                    cartRewardsUseCase.getRewards(includeAllRewards)
                }
                val locationId = currentLocation.value?.id
                val menuInstanceId = locationInfo?.menuInstanceId
                val orderItems = items.map { cartItemMapper.toOrderItem(it, false, false) }
                val address = AddressInfo(
                    currentLocation.value?.addressLine1,
                    currentLocation.value?.addressLine2,
                    currentLocation.value?.city,
                    currentLocation.value?.state,
                    currentLocation.value?.zip,
                    ""
                )
                val contact = ContactInfo(
                    currentUserInfo?.firstName,
                    currentUserInfo?.lastName,
                    currentUserInfo?.email,
                    currentUserInfo?.phone
                )
                val subtotal = cartUseCase.getSubtotal(items)
                // Gathers reward ids from each item's options and then from the item itself; for
                // example, an option with [5] and an item with [3] add 5 and then 3, with no
                // deduplication against the account rewards.
                val itemRewardIds = ArrayList<Int>()
                for (cartItem in items) {
                    if (!cartItem.options.isNullOrEmpty()) {
                        cartItem.options?.let { options ->
                            itemRewardIds.addAll(options.flatMap { it.rewardIds ?: emptyList() })
                        }
                    }
                    itemRewardIds.addAll(cartItem.rewardIds ?: emptyList())
                }
                val rewardIds = rewards.toMutableList() + itemRewardIds
                val request = OrderRequest(
                    locationId = locationId,
                    menuInstanceId = menuInstanceId,
                    promoCode = promoCode,
                    customer = contact,
                    address = address,
                    items = orderItems,
                    subtotal = subtotal,
                    rewardIds = rewardIds
                )
                val result = cartUseCase.validatePromoCode(request)
                // The counter drops as soon as the response arrives, before the follow-up update
                // or validation adds its own count.
                pendingQuantityCall.value -= 1
                val data = result.data
                if (data != null) {
                    updatePromoData(data, true)
                    if (item != null) {
                        // When no action was passed, quantity 0 is treated as a removal and
                        // anything else as an add.
                        updateCartItem(
                            item,
                            cartAction ?: if (item.quantity.value == 0) CartAction.REMOVE else CartAction.ADD,
                            suggestion,
                            true,
                            fromSuggestion
                        )
                    } else {
                        validateOrder(0)
                    }
                }
            }
        } else {
            onNoInternetCallback()
        }
    }

    /**
     * Fetches suggestions for the stored location. Guests see the full list. For other users, the
     * raw list is kept in suggestionItems, and allSuggestions is limited to ids not yet in the
     * cart, which filteredSuggestions then filters again against live cart changes.
     */
    fun cartSuggestionsApi() {
        if (isInternetAvailable()) {
            viewModelScope.launch {
                pendingQuantityCall.value += 1
                val locationInfo = LocationPreferences.getCurrentLocation(dataStore)
                val result = withContext(taskDispatcher) {
                    cartUseCase.getCartSuggestions(locationInfo)
                }
                pendingQuantityCall.value -= 1
                // Any status other than 1 goes to onServerError and leaves the previous
                // suggestions in place.
                if (result.status != 1) {
                    onServerError(result.message)
                    return@launch
                }
                val suggestions = result.data ?: return@launch
                if (isGuestUser()) {
                    allSuggestions.value = suggestions
                    return@launch
                }
                pendingQuantityCall.value += 1
                suggestionItems = suggestions
                async {
                    val cartItemIds = loadItemIds()
                    allSuggestions.value = suggestions.filter { !cartItemIds.contains(it.id) }
                }.await()
                pendingQuantityCall.value--
            }
        } else {
            onNoInternetCallback()
        }
    }

    /**
     * Converts the location's fee through FeeCalculator.centsToDollars; with no location or fee it
     * uses 0, and free delivery forces 0.0.
     */
    fun getDeliveryFee(): Double {
        return if (isFreeDelivery.value) {
            0.0
        } else {
            FeeCalculator.centsToDollars(locationInfo?.deliveryFee ?: 0)
        }
    }

    /**
     * Taxes the promo subtotal when one is given, else the plain subtotal, plus delivery fee minus
     * converted discount, at the location's rate parsed from a string. A missing or unparsable
     * rate gives 0.0, and a negative tax is clamped to 0.0 before formatting. Example: subtotal
     * 20.0, fee 3.0, discount converted to 5.0 and rate "0.1" give (20 + 3 - 5) * 0.1 = 1.8.
     */
    fun getSalesTax(promoSubtotal: Double?, subtotal: Double): String {
        val taxableAmount = (promoSubtotal ?: subtotal) + getDeliveryFee() -
            FeeCalculator.centsToDollars(getDiscountAmount())
        val salesTax = taxableAmount * (locationInfo?.salesTaxRate?.toDoubleOrNull() ?: 0.0)
        return formatPrice(if (salesTax < 0.0) 0.0 else salesTax)
    }

    fun getDiscountAmount(): Int {
        return discount.value?.amount ?: 0
    }

    /**
     * Blocks the calling thread until the first preferences value is read, and reports a guest
     * unless the preference jh.b_2.f_2 is exactly true; a missing key counts as a guest.
     */
    fun isGuestUser(): Boolean {
        var isLoggedIn = false
        runBlocking {
            isLoggedIn = dataStore.data.first()[jh.b_2.f_2] == true
        }
        return !isLoggedIn
    }

    // True when an item is unavailable or its price has changed
    fun hasItemErrors(errors: List<ApiError>?): Boolean {
        // A price error counts only when it names both a field and a value; a null list or no
        // match gives false, and a true result keeps the generic error dialog from showing.
        return errors?.firstOrNull { error ->
            error.detail?.code == "unavailable" ||
                (error.detail?.code == "price" && error.detail?.field != null && error.detail?.value != null)
        } != null
    }

    /**
     * Sends one add_to_cart event; a missing location id is sent as an empty string, and the
     * source label separates suggestion adds from others.
     */
    fun logAddToCart(cartItemUIModel: CartItemModel, isSuggestion: Boolean) {
        val analytics = Firebase.analytics
        analytics.logEvent("add_to_cart") {
            param("item_location_id", currentLocation.value?.locationId?.toString() ?: "")
            param("item_id", cartItemUIModel.id)
            param("item_name", cartItemUIModel.name)
            param("price", cartItemUIModel.price.toString())
            param("quantity", cartItemUIModel.quantity.value.toString())
            param("source", if (isSuggestion) "Complete Your Meal" else "Reorder")
        }
    }

    /**
     * Runs on taskDispatcher and never writes cartItems: it only computes the list size after the
     * change and passes it to onUpdated, logging an analytics event first when the change came
     * from a suggestion.
     */
    fun onQtyChange(item: CartItemModel, fromSuggestion: Boolean, onUpdated: (Int) -> Unit) {
        viewModelScope.launch {
            withContext(taskDispatcher) {
                val updatedItems = addItemToList(item)
                if (fromSuggestion) {
                    logAddToCart(item, true)
                }
                onUpdated(updatedItems.size)
            }
        }
    }

    /**
     * Fetches rewards and then the rewards result, one after the other, and then starts the
     * suggestions request, which takes its own counter slot.
     */
    fun refreshRewards() {
        viewModelScope.launch {
            pendingQuantityCall.value += 1
            async { cartRewardsUseCase.getRewards(includeAllRewards) }.await()
            async { cartRewardsUseCase.getRewardsResult() }.await()
            cartSuggestionsApi()
            pendingQuantityCall.value -= 1
        }
    }

    /**
     * Finds the item by lineId in the mirrored cart and changes its quantity state in place; an
     * unknown lineId does nothing, and validation runs only when asked.
     */
    fun setItemQuantity(lineId: Int, quantity: Int, validate: Boolean) {
        viewModelScope.launch {
            val item = cartItems.value.firstOrNull { it.lineId == lineId } ?: return@launch
            item.quantity.value = quantity
            if (validate) {
                validateOrder(0)
            }
        }
    }

    /**
     * With updateState false, the state is kept and only the stored code is rewritten; placeOrder
     * uses this to persist the current code after each order. A null code is stored as an empty
     * string, and a failed write is only logged.
     */
    fun updatePromoData(data: PromoData?, updateState: Boolean) {
        if (updateState) {
            _promoData.value = data ?: PromoData()
        }
        viewModelScope.launch {
            try {
                dataStore.edit { preferences ->
                    preferences[stringPreferencesKey("promo_code")] = _promoData.value.promoCode.orEmpty()
                }
            } catch (e: IOException) {
                LogUtil.d(tag, "Data store promo data insertion failed")
            }
        }
    }

    /**
     * Only when the preference flag is true does it refresh the rewards result and the rewards and
     * relaunch the suggestions request; otherwise it returns before touching the counter. It runs
     * after every validation and for every event bus emission.
     */
    fun updateUiNow() {
        viewModelScope.launch {
            val preferences = dataStore.data.first()
            if (preferences[jh.b_2.f_2] != true) {
                return@launch
            }
            pendingQuantityCall.value += 1
            async { cartRewardsUseCase.getRewardsResult() }.await()
            async { cartRewardsUseCase.getRewards(includeAllRewards) }.await()
            viewModelScope.launch {
                cartSuggestionsApi()
            }
            pendingQuantityCall.value -= 1
        }
    }

    /**
     * Places the order from the mirrored cart with a tip and hands order id, reference, earned
     * points, reward ids and product names to onSuccess. A failure from a paused location or from
     * item errors shows no dialog; any other failure shows the message with a retry that calls
     * this method again with the same callback.
     */
    fun validateCheckoutOrder(onSuccess: (Int?, String?, Int, List<Int>, List<String>) -> Unit) {
        if (isInternetAvailable()) {
            viewModelScope.launch {
                pendingQuantityCall.value += 1
                val items = cartItems.value
                val location = currentLocation.value
                // Delivery orders get a default tip of 20% of the subtotal
                val tipAmount = if (location != null && !location.isPickup) {
                    val subtotal = derivedStateOf {
                        FeeCalculator.centsToDollars(cartUseCase.getSubtotal(cartItems.value))
                    }.value
                    // Example: a subtotal converted to 25.0 gives 5.0 before dollarsToCents;
                    // pickup orders and an unknown location send 0.
                    FeeCalculator.dollarsToCents(subtotal * 20 / 100)
                } else {
                    0
                }
                val result = placeOrder(items, tipAmount = tipAmount)
                pendingQuantityCall.value -= 1
                // A result counts as failed only when the code is not 200 and the status is also
                // not 1; either one alone is taken as success.
                if (result.code != 200 && result.status != 1) {
                    val pausedErrorCount = result.errors?.filter { error ->
                        error.detail?.field == "location" && error.detail?.code == "is_paused"
                    }?.size ?: 0
                    isLocationPaused.value = pausedErrorCount > 0
                    if (!isLocationPaused.value && !hasItemErrors(result.errors)) {
                        promoDialogState.value = PromoDialogState(
                            { result.message },
                            { validateCheckoutOrder(onSuccess) },
                            false
                        )
                    }
                } else {
                    promoDialogState.value = null
                    val itemNames = ArrayList<String>()
                    result.data?.order?.items?.let { lines ->
                        for (line in lines) {
                            // Lines without a product name are skipped, so itemNames can be
                            // shorter than the order's lines.
                            val name = line.product?.name ?: continue
                            itemNames.add(name)
                        }
                    }
                    onSuccess(
                        result.data?.order?.orderId,
                        result.data?.order?.reference,
                        orderMapper.getEarnedPoints(result.data),
                        orderMapper.getRewardIds(result.data),
                        itemNames
                    )
                }
            }
        } else {
            onNoInternetCallback()
        }
    }

    /**
     * Entry point for quantity changes the UI has already applied to the item. With a stored promo
     * code and no prior validation, it detours through validatePromoCode, which calls back here
     * with isPromoValidated true. Otherwise a removal updates the linked suggestion and recomputes
     * quantities, and validates unless the cart holds at most one item; an add is also queued for
     * analytics logged after a successful validation.
     */
    fun updateCartItem(
        cartItemUIModel: CartItemModel,
        cartAction: CartAction,
        suggestion: SuggestionItem? = null,
        isPromoValidated: Boolean = false,
        fromSuggestion: Boolean = false
    ) {
        if (isInternetAvailable()) {
            if (!isPromoValidated) {
                if (!promoData.value.promoCode.isNullOrEmpty()) {
                    val promoCode = promoData.value.promoCode ?: return
                    validatePromoCode(promoCode, cartItemUIModel, cartAction, suggestion, fromSuggestion)
                    return
                }
            }
            // Quantity -1 is treated as a removal, like 0.
            val isRemoval = cartItemUIModel.quantity.value == 0 || cartItemUIModel.quantity.value == -1
            if (isRemoval) {
                val addedSuggestion = allSuggestions.value.firstOrNull { it.id == cartItemUIModel.id }
                if (addedSuggestion != null) {
                    // An item that came from a suggestion puts that suggestion back as not added
                    // with zero quantity; a suggested item added another way is marked as from a
                    // suggestion and zeroed.
                    if (cartItemUIModel.addedFromSuggestion) {
                        addedSuggestion.isAdded = false
                        addedSuggestion.quantity.value = 0
                    } else if (cartItemUIModel.isSuggestedItem) {
                        cartItemUIModel.addedFromSuggestion = true
                        cartItemUIModel.quantity.value = 0
                    }
                }
                viewModelScope.launch {
                    changeQuantity(cartItemUIModel, suggestion, fromSuggestion)
                }
                // When the mirrored cart holds at most one item, the removal stops here and no
                // order is validated.
                if (cartItems.value.size <= 1) {
                    return
                }
            }
            pendingQuantityCall.value += 1
            viewModelScope.launch {
                if (!isRemoval) {
                    changeQuantity(cartItemUIModel, suggestion, fromSuggestion)
                }
                // Only adds that did not come from a suggestion are queued, because suggestion
                // adds are logged right away in onQtyChange.
                if (cartAction == CartAction.ADD && !fromSuggestion) {
                    if (addedItems == null) {
                        addedItems = mutableListOf()
                    }
                    addedItems?.add(cartItemUIModel)
                }
                validateOrder(0)
                pendingQuantityCall.value -= 1
            }
        } else {
            // Without internet the quantity change is rolled back
            val quantity = cartItemUIModel.quantity
            // Example: an add that raised the quantity to 3 puts it back to 2.
            quantity.value = when (cartAction) {
                CartAction.ADD -> quantity.value - 1
                CartAction.REMOVE -> quantity.value + 1
            }
            onNoInternetCallback()
        }
    }

    /**
     * Reads the stored cart, optionally swaps in qualifying items, places a non-checkout order and
     * refreshes rewards. On success it clears the dialog and logs queued adds. On failure, a
     * paused location shows nothing, generic errors either revalidate the promo code or show a
     * retry dialog, and item errors trigger at most one resync: the retry passes 1, and a second
     * item error at count 1 stops.
     */
    fun validateOrder(retryCount: Int) {
        if (isInternetAvailable()) {
            pendingQuantityCall.value += 1
            viewModelScope.launch(taskDispatcher) {
                var items = cartItemsFlow.first()
                // An empty cart releases its counter slot on the main thread and sends no order.
                if (items.isEmpty()) {
                    withContext(Dispatchers.Main) { pendingQuantityCall.value -= 1 }
                    return@launch
                }
                // The resync path reloads qualifying items for the location and service type,
                // saves them and maps them onto the items; with a promo code set, the next generic
                // failure revalidates the code instead of showing a dialog.
                if (shouldResyncItems) {
                    shouldResyncItems = false
                    val useCase = cartUseCase
                    val locationId = currentLocation.value?.locationId
                    val currentItems = cartItemsFlow.first()
                    val serviceType = if (currentLocation.value?.isPickup == true) ServiceType.PICKUP else ServiceType.DELIVERY
                    val qualifyingItems = useCase.getQualifyingItems(locationId, currentItems, qualifyingProductIds, serviceType)
                    if (!promoData.value.promoCode.isNullOrEmpty()) {
                        shouldRevalidatePromo = true
                    }
                    cartUseCase.saveQualifyingItems(qualifyingItems)
                    items = orderMapper.applyQualifyingItems(items, qualifyingItems)
                }
                val orderItems = items
                val result = async { placeOrder(orderItems) }.await()
                // updateUiNow only launches its work, so the rewards refresh runs alongside the
                // result handling below.
                updateUiNow()
                withContext(Dispatchers.Main) { pendingQuantityCall.value -= 1 }
                if (result.code != 200 && result.status != 1) {
                    val pausedErrorCount = result.errors?.filter { error ->
                        error.detail?.field == "location" && error.detail?.code == "is_paused"
                    }?.size ?: 0
                    isLocationPaused.value = pausedErrorCount > 0
                    if (!isLocationPaused.value) {
                        if (!hasItemErrors(result.errors)) {
                            if (shouldRevalidatePromo) {
                                promoDialogState.value = null
                                shouldRevalidatePromo = false
                                val promoCode = promoData.value.promoCode
                                if (promoCode != null) {
                                    validatePromoCode(promoCode)
                                }
                            } else {
                                val hasInvalidOptions = result.errors?.filter { error ->
                                    error.detail?.field == "group" && error.detail?.code == "invalid_options"
                                }?.isNotEmpty() ?: false
                                // The last argument tells the dialog whether any error has field
                                // group and code invalid_options.
                                promoDialogState.value = PromoDialogState(
                                    { result.message },
                                    { validateOrder(0) },
                                    hasInvalidOptions
                                )
                            }
                        } else {
                            promoDialogState.value = null
                            if (qualifyingProductIds.isNotEmpty() && retryCount < 1) {
                                shouldResyncItems = true
                                validateOrder(retryCount + 1)
                            }
                        }
                    }
                } else {
                    promoDialogState.value = null
                    // Queued adds are logged once and the list is cleared, so a later success does
                    // not log them again.
                    addedItems?.let { items ->
                        for (item in items) {
                            logAddToCart(item, false)
                        }
                    }
                    addedItems?.clear()
                }
            }
        } else {
            onNoInternetCallback()
        }
    }

    /**
     * Builds and sends the order payload, then updates the state derived from the response:
     * recommendations, card data, error message, persisted promo code and discount. Location data
     * is reread from preferences here rather than taken from currentLocation.
     */
    suspend fun placeOrder(
        items: List<CartItemModel>,
        isCheckout: Boolean = false,
        tipAmount: Int = 0
    ): ApiResult<CheckoutResponse> {
        val rewardItemIds = ArrayList<Int>()
        for (item in items) {
            if (item.isRewardItem) {
                // Only items flagged as reward items contribute ids, and one without ids adds
                // nothing.
                val ids = item.rewardIds ?: continue
                rewardItemIds.addAll(ids)
            }
        }
        val rewards = cartRewardsUseCase.getAppliedRewards(rewardItemIds, includeAllRewards)
        val locationInfo = LocationPreferences.getCurrentLocation(dataStore)
        val mapper = orderMapper
        val subtotal = cartUseCase.getSubtotal(items)
        // Pickup is false when no location is stored.
        val orderInfo = OrderInfo(
            locationInfo?.locationId,
            locationInfo?.deliveryFee,
            locationInfo?.salesTaxRate,
            locationInfo != null && locationInfo.isPickup
        )
        val currentPromoData = promoData.value
        // Preferences are read here to pick the order type: 4 when the jh.b_2.f_2 flag is true, 14
        // otherwise.
        val preferences = dataStore.data.first()
        val payload = mapper.buildOrderPayload(
            items = items,
            subtotal = subtotal,
            orderInfo = orderInfo,
            isCheckout = isCheckout,
            promoData = currentPromoData,
            tipAmount = tipAmount,
            rewards = rewards,
            orderType = if (preferences[jh.b_2.f_2] == true) 4 else 14
        )
        // Both maps are passed in and read right after, so their contents after this call set
        // hasRecommendations and cardData.
        val result = cartUseCase.placeOrder(payload, recommendedMenuItems, qualifyingProductIds)
        hasRecommendations.value = recommendedMenuItems.isNotEmpty()
        cardData.value = items.mapNotNull { cartItemMapper.toCardData(it, recommendedMenuItems) }
        withContext(taskDispatcher) {
            if (result.status != 1) {
                errorMessage.value = result.message
            }
        }
        viewModelScope.launch {
            updatePromoData(promoData.value, false)
        }
        // The discount is recomputed from every result, including failed ones.
        discount.value = cartRepository.calculateDiscount(result, false)
        return result
    }
}
