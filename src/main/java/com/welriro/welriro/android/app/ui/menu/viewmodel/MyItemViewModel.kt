/*
 * Drives a screen of recent and favourite items that the user can add to or remove from the cart,
 * with each add checked against the server first. Favourites are shown from a shared holder at
 * once and then replaced by a server fetch, while cart contents are observed from the cart use
 * case as Compose state. validateItem and validateOrderForPrice both go through loadMenuItems,
 * which builds and submits an order, may refresh menu prices, and retries once. The maps
 * _selectedOptions and _quantities are handed to submit and read afterwards to decide on retries,
 * so they are shared state across these calls. The lateinit callbacks must be assigned before
 * getFavorites or validateOrderForPrice run, or the first access throws.
 */
package com.welriro.welriro.android.app.ui.menu.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apierrors.ApiError
import bottomsheet.BottomSheetType
import app.cart3.CartItemUIModel as CartItemModel
import cart.CartOption
import cart.CartSection
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.welriro.welriro.android.app.util.getAnimated
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import common.LabelFormatter
import common.LoadingStatus
import dialog.PromoDialogState
import favourites.FavouriteUseCase
import favourites.RecentsFreeSimpleItemUseCase
import flowstate.collectAsMutableState
import freeitem.MenuFreeSimpleItemUseCase
import helper.FavoritesHolder
import helper.MenuHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapper.CartItemMapper
import menu.CartAction
import menu.CategoryType as ItemType
import network.ApiResult
import options.getOptionDescription
import options.getOptionTitle
import order.OrderInfo
import order.OrderMapper
import preferences.PreferenceKeys
import profile.UserUseCase
import recents.AddedItemState
import recents.OptionKey
import recents.RecentItem
import recents.RecentOption
import recents.SuggestionItem
import usecase.CartUseCase
import usecase.RewardShufflingUseCase

class MyItemViewModel(
    val profileUserUseCase: UserUseCase,
    val cartUseCase: CartUseCase,
    val taskDispatcher: CoroutineDispatcher,
    val orderBuilder: OrderMapper,
    val dataStore: DataStore<Preferences>,
    val itemMapper: CartItemMapper,
    val menuHelper: MenuHelper,
    val favouriteUseCase: FavouriteUseCase,
    val menuFreeSimpleItemUseCase: MenuFreeSimpleItemUseCase,
    val recentsFreeSimpleItemUsecase: RecentsFreeSimpleItemUseCase,
    val rewardsShuffling: RewardShufflingUseCase,
) : ViewModel() {
    /**
     * Queried before any network work; as a lateinit it throws
     * UninitializedPropertyAccessException if read before the screen assigns it.
     */
    lateinit var isInternetAvailable: () -> Boolean
    var isInitialized = false
    /**
     * Set by validateOrderForPrice after a failed attempt with quantities, and consumed on the
     * next run to refresh menu prices before validating again.
     */
    var needsRetry = false
    lateinit var onNoInternetCallback: () -> Unit
    lateinit var onServerError: (String) -> Unit
    /**
     * Set by loadMenuItems whenever quantities came back; validateItem turns it into one
     * serverErrorState post and resets it.
     */
    var priceChanged = false
    /**
     * Limits validateItem to a single automatic retry; it is read and reset at the start of each
     * result handling.
     */
    private var itemRetried = false

    // cart vars
    val _recents = MutableStateFlow(SuggestionItem())
    val recents = _recents.asStateFlow()
    /**
     * Refilled from favourites in getFavorites, first with the cached holder contents and then
     * with the fetched items.
     */
    val animatedItems = SnapshotStateList<RecentItem>().getAnimated()

    val _favorites = MutableStateFlow(SuggestionItem())
    val favorites = _favorites.asStateFlow()
    var _currentLocation = mutableStateOf<CurrentLocationInfo?>(null)
    var _pickup = mutableStateOf(false)
    val _hasSelectedOptions = mutableStateOf(false)
    /**
     * Passed to cartUseCase.submit on each loadMenuItems call; its contents afterwards decide
     * _hasSelectedOptions and feed itemMapper.validate.
     */
    val _selectedOptions = HashMap<String, List<String>>()
    /**
     * A non-empty map after submit triggers price refreshes and retries in loadMenuItems,
     * validateItem and validateOrderForPrice; validateItem clears it before showing its error
     * dialog.
     */
    val _quantities = HashMap<String, Int>()
    val selectedSections = mutableStateOf<List<CartSection>>(emptyList())
    val _loading = MutableLiveData<Boolean>()
    val loading = _loading
    val _cartItems = cartUseCase.cartFlow()

    /**
     * Starts as an empty list until the cart flow emits, which is why validateOrderForPrice falls
     * back to awaiting the flow's first value.
     */
    val cartItems = _cartItems.collectAsMutableState(viewModelScope, emptyList())
    val alertState = mutableStateOf<PromoDialogState?>(null)
    val pendingItem = mutableStateOf<AddedItemState?>(null)
    var showBottomSheet = mutableStateOf(false)

    val bottomSheetType = mutableStateOf(BottomSheetType.UNAVAILABLE_BOTTOM_SHEET)
    var selectedItem: CartItemModel? = null
    val selectedQuantity = mutableStateOf(0)
    val _noInternetState = MutableLiveData<Boolean>()
    val noInternetState = _noInternetState

    val _serverErrorState = MutableLiveData<Boolean>()
    val serverErrorState = _serverErrorState
    var searchQuery = mutableStateOf("")

    val isAddingToCart = mutableStateOf(false)
    var showPromo = mutableStateOf(false)
    var showPrice = mutableStateOf(false)
    var showAllergen = mutableStateOf(false)
    val showCustomize = mutableStateOf(false)

    /**
     * Shows the cached favourites at once, then fetches when online; offline it only calls
     * onNoInternetCallback, and the cached items stay on screen.
     */
    fun getFavorites(){
        viewModelScope.launch {
            animatedItems.clear()
            animatedItems.addAll(FavoritesHolder.favorites)

            _favorites.value = SuggestionItem(LoadingStatus.DATA, FavoritesHolder.favorites)
            if (isInternetAvailable()) {
                _loading.postValue(true)
                val result = favouriteUseCase.getFavorites()
                if (result.code==1){
                    val favItems = result.data?.items?.toMutableList() ?: arrayListOf()
                    // The holder keeps the raw items, while _favorites below gets the copy with
                    // free items marked for the current location.
                    FavoritesHolder.favorites = favItems
                    _loading.postValue(false)
                    // Service type is PICKUP only when isPickup is true, so a missing location
                    // means DELIVERY with a null location id; a success with null data resets
                    // favourites to an empty SuggestionItem.
                    _favorites.value =result.data?.let { it.copy(items = recentsFreeSimpleItemUsecase.markFreeItems(it.items,_currentLocation.value?.locationId,
                        when {_currentLocation.value?.isPickup ==true -> ServiceType.PICKUP
                        else->ServiceType.DELIVERY })) } ?: SuggestionItem()
                    animatedItems.clear()
                    // animatedItems receives the fetched items before free-item marking, not the
                    // marked copy held in _favorites.
                    animatedItems.addAll(result.data?.items?.toMutableList() ?: arrayListOf())
                }else{
                    _loading.postValue(false)
                    // Any result code other than 1 clears loading and passes the server message to
                    // the callback.
                    onServerError(result.message)
                }

            } else {
                onNoInternetCallback()
            }
        }
    }
    /**
     * Matches on item id plus the option list reduced to OptionKey(id, quantity, detail code)
     * after sorting by option id, so option order is ignored: options [B, A] match [A, B] with
     * equal quantities, but the same option with quantity 1 and 2 does not.
     */
    fun containsFavorite(currentItem: RecentItem, favoriteItem: SuggestionItem): Boolean {
        return favoriteItem.items.filter {
            it.id == currentItem.id &&
                currentItem.options.sortedBy { option -> option.id }
                    .map { option -> OptionKey(option.id, option.quantity, option.detail?.code) } ==
                it.options.sortedBy { option -> option.id }
                    .map { option -> OptionKey(option.id, option.quantity, option.detail?.code) }
        }.isNotEmpty()
    }

    /**
     * Uses the same matching rule as containsFavorite and returns the index field of the first
     * match, not its position in the list, or -1 when nothing matches.
     */
    fun indexOfFavorite(currentItem: RecentItem, favoriteItem: SuggestionItem): Int {
        favoriteItem.items.filter {
            it.id == currentItem.id &&
                currentItem.options.sortedBy { option -> option.id }
                    .map { option -> OptionKey(option.id, option.quantity, option.detail?.code) } ==
                it.options.sortedBy { option -> option.id }
                    .map { option -> OptionKey(option.id, option.quantity, option.detail?.code) }
        }.let {
            return if (it.isNotEmpty()) {
                it[0].index
            } else {
                -1
            }
        }
    }
    /**
     * Quantity and selection are copied into fresh mutable states, so later changes to the cart
     * item do not flow back into the recent item.
     */
    fun toCartItem(
        context: Context,
        recentItem: RecentItem,
        itemType: ItemType?
    ): CartItemModel {
        // The item counts as simple when the type is SIMPLE_ITEM or it has no options; option
        // groups, group quantities and display name come from the current location's menu and are
        // null or empty when no location is set.
        return CartItemModel(
            0,
            recentItem.id,
            recentItem.name,
            recentItem.description,
            recentItem.price,
            recentItem.calories?.toString() ?: "",
            mutableStateOf(recentItem.quantity.value),
            itemType == ItemType.SIMPLE_ITEM || recentItem.options.isEmpty(),
            false,
            mutableStateOf(false),
            recentItem.image,
            null,
            true,
            getRecentOptions(context, recentItem.options, recentItem.id),
            false,
            true,
            getOptionGroupQuantities(recentItem.id),
            getMenuItemDisplayName(recentItem.id),
            false,
            mutableStateOf(recentItem.selected.value),
            recentItem.index,
            recentItem.tags,
            0,
            false,
            0,
        )
    }

    // Maps the options of a recent item, looking up the option group that holds each option in the current menu
    private fun getRecentOptions(
        context: Context,
        recentOptions: List<RecentOption>,
        menuItemId: String
    ): List<CartOption> {
        // Finds the first menu item with this id across categories, then the first option group
        // that has a choice holding this option id; the group id is an empty string when there is
        // no location or no match.
        return recentOptions.map { option ->
            val groupId = _currentLocation.value?.let { location ->
                menuHelper.getMenu(location.locationId, menuHelper.serviceTypeOf(_currentLocation.value?.isPickup == true))
                    ?.categories
                    ?.firstNotNullOfOrNull { category -> category.items?.firstOrNull { it.id == menuItemId } }
                    ?.optionGroups
                    ?.firstOrNull { group ->
                        group.choices?.firstOrNull { choice ->
                            choice.options?.firstOrNull { it.id == option.id } != null
                        } != null
                    }
                    ?.id
            } ?: ""
            // Title and description come from the option's detail code, and a label is formatted
            // only when the detail carries one.
            val title = getOptionTitle(context, option.detail?.code)
            val description = getOptionDescription(context, option.detail?.code)
            val label = option.detail?.label?.let { LabelFormatter.format(context, it) }
            CartOption(
                option.id,
                option.name,
                option.quantity,
                null,
                true,
                groupId,
                0,
                description,
                title,
                label,
                option.detail?.code,
                option.isDefault,
                null,
            )
        }
    }

    // Option groups of the menu item that carry a quantity, keyed by group id
    private fun getOptionGroupQuantities(menuItemId: String): Map<String, Pair<String, Int>>? {
        // Groups with a null or zero quantity are dropped; for groups g1 named Sauces with
        // quantity 2 and g2 with quantity 0 the result is {"g1" to ("Sauces", 2)}. A null group id
        // becomes the key "", and on duplicate keys the last group wins.
        return _currentLocation.value?.let { location ->
            menuHelper.getMenu(location.locationId, menuHelper.serviceTypeOf(_currentLocation.value?.isPickup == true))
                ?.categories
                ?.firstNotNullOfOrNull { category -> category.items?.firstOrNull { it.id == menuItemId } }
        }
            ?.optionGroups
            ?.filter { (it.quantity ?: 0) > 0 }
            ?.associateBy({ it.id ?: "" }, { (it.name ?: "") to (it.quantity ?: 0) })
    }

    /**
     * Returns the display name of the first matching menu item, or null when no location is set or
     * the item is not in that menu.
     */
    private fun getMenuItemDisplayName(menuItemId: String): String? {
        return _currentLocation.value?.let { location ->
            menuHelper.getMenu(location.locationId, menuHelper.serviceTypeOf(_currentLocation.value?.isPickup == true))
                ?.categories
                ?.firstNotNullOfOrNull { category -> category.items?.firstOrNull { it.id == menuItemId } }
        }?.displayName
    }

    /**
     * The caller is expected to have already applied the quantity change, because every failure
     * path ends by undoing one step of it; REMOVE skips the server check and always counts as
     * success.
     */
    fun validateItem(item: CartItemModel,action: CartAction,recentItem: RecentItem?,isRecentAvailable : Boolean) {
        selectedItem = item
        _loading.postValue(true)

        viewModelScope.launch(taskDispatcher) {
            var errorMessage = ""
            var errors: List<ApiError>? = emptyList()
            var isLocationPaused = false
            val isSuccessful = when (action) {
                CartAction.ADD -> {
                    // Validates only this one item through the full order path, which can also
                    // refresh prices and retry inside loadMenuItems.
                    val response = withContext(taskDispatcher) {
                        loadMenuItems(itemList = listOf(item))
                    }
                    errorMessage = response.message
                    errors = response.errors
                    // A paused location is recognised by an error whose detail field is "location"
                    // and whose code is "is_paused".
                    isLocationPaused = errors?.filter {
                        it.detail?.field == "location" && it.detail?.code == "is_paused"
                    }?.isNotEmpty() ?: false
                    // Success means HTTP 200 or an API code of 1.
                    response.statusCode == 200 || response.code == 1
                }
                CartAction.REMOVE -> true
            }
            _loading.postValue(false)
            // The flag is copied and reset at once so it only covers the single nested retry it
            // was set for.
            val retried = itemRetried
            itemRetried = false
            if (!isSuccessful) {
                if (isLocationPaused) {
                    // A paused location raises isAddingToCart and shows no dialog.
                    isAddingToCart.value = true
                } else {
                    val unavailableError = errors?.firstOrNull {
                        // An unavailable error with both field and value set gets neither retry
                        // nor dialog, only the quantity undo below.
                        it.detail?.code == "unavailable" && it.detail?.field != null && it.detail?.value != null
                    }
                    if (unavailableError == null) {
                        pendingItem.value = null
                        // The retry re-applies the change before the undo below runs: an add from
                        // 2 to 3 goes to 4 and then back to 3, so the net quantity stays at the
                        // requested value; if the retried call also fails, the dialog branch runs
                        // instead.
                        if (_quantities.isNotEmpty() && !retried) {
                            itemRetried = true
                            item.quantity.value = when (action) {
                                CartAction.ADD -> item.quantity.value + 1
                                CartAction.REMOVE -> item.quantity.value - 1
                            }
                            validateItem(item, action, recentItem, true)
                        } else {
                            _quantities.clear()
                            // The dialog falls back to the common error string when the server
                            // sent no message, and its retry action re-applies the change and
                            // validates again.
                            alertState.value = PromoDialogState(
                                {
                                    if (errorMessage.isNullOrEmpty()) stringResource(R.string.common_error_message)
                                    else errorMessage
                                },
                                {
                                    item.quantity.value = when (action) {
                                        CartAction.ADD -> item.quantity.value + 1
                                        CartAction.REMOVE -> item.quantity.value - 1
                                    }
                                    validateItem(item, action, recentItem, true)
                                },
                                false
                            )
                        }
                    }
                }
                // Undo the quantity change of the rejected action
                item.quantity.value = when (action) {
                    CartAction.ADD -> item.quantity.value - 1
                    CartAction.REMOVE -> item.quantity.value + 1
                }
                return@launch
            }
            // Only successful adds are logged, always with the source "Recent Items".
            if (action == CartAction.ADD) Firebase.analytics.logEvent("add_to_cart") {
                param("item_location_id", _currentLocation.value?.locationId?.toString() ?: "")
                param("item_id", item.id)
                param("item_name", item.name)
                param("price", item.price.toString())
                param("quantity", item.quantity.value.toString())
                param("source", "Recent Items")
            }
            alertState.value = null
            // The recent item shows its adding state for 300 ms before the added-item banner is
            // set; the banner's dismiss callback clears pendingItem.
            if (action == CartAction.ADD) recentItem?.isAdding?.let { it.value = true }
            delay(300)
            if (recentItem!=null && action == CartAction.ADD){
                pendingItem.value = AddedItemState(recentItem) { pendingItem.value = null }
            }

            recentItem?.isAdding?.let { it.value = false }

            // A price change recorded during validation is reported once through serverErrorState
            // and then cleared.
            if (priceChanged) {
                _serverErrorState.postValue(true)
                priceChanged = false
            }

            // The cart write runs in its own coroutine on viewModelScope's default dispatcher, so
            // this validation coroutine does not wait for it to finish.
            viewModelScope.launch {
                when (action) {
                    CartAction.ADD -> cartUseCase.addToCart(item, isRecentAvailable)
                    CartAction.REMOVE -> cartUseCase.removeItem(item)
                }
            }
        }
    }

    /**
     * Validates the whole cart and stores in noInternetState whether the result code was 1.
     */
    fun validateOrder() {
        viewModelScope.launch {
            val result = loadMenuItems(itemList = cartItems.value)
            _noInternetState.value = result.code == 1
        }
    }
    /**
     * Returns the submit result of the deepest call; when quantities come back on the first pass,
     * the call recurses once with price-refreshed items, and only that inner call sets
     * selectedSections. At retryCount 1 it goes on to build sections even if quantities are
     * present.
     */
    suspend fun loadMenuItems(
        retryCount: Int = 0,
        itemList: List<CartItemModel>,
        ignoreDialog: Boolean = false,
    ) : ApiResult<*> {
        val totalCount = cartUseCase.getTotalQuantity(itemList)
        val orderInfo = OrderInfo(
            restaurantId = _currentLocation.value?.locationId,
            deliveryFee = _currentLocation.value?.deliveryFee,
            gstRate = _currentLocation.value?.salesTaxRate,
            isPickup = _pickup.value
        )      // Create order payload
        // The address header is 4 when the stored order-type flag is true and 14 when it is false
        // or missing; reading it suspends until the preferences load.
        val order = orderBuilder.build(
            itemList,
            totalCount,
            orderInfo,
            ignoreDialog,
            null,
            addressHeader = if (dataStore.data.first()[PreferenceKeys.ORDER_TYPE_FLAG] == true) 4 else 14
        )
        // Submit the order with the selected options and quantities
        val selectedRewardsResult = cartUseCase.submit( order,_selectedOptions,_quantities)
        var itemListMapped: List<CartItemModel> = itemList
        val hasQuantities = _quantities.isNotEmpty()
        // Refresh the prices of the items when quantities were returned
        if (hasQuantities) {
            val locationId = _currentLocation.value?.locationId
            val quantityMap = _quantities
            val serviceType = menuHelper.serviceTypeOf(_currentLocation.value?.isPickup == true)

            val menuResult = cartUseCase.update(
                restaurantId = locationId,
                menuItems = itemList,
                quantities = quantityMap,
                serviceType = serviceType
            )
            // Marked on every pass that has quantities, including the retried one.
            priceChanged = true
            cartUseCase.refresh(menuResult)
            itemListMapped = orderBuilder.mapItems(itemListMapped, menuResult)
        }

        // Retry once with the refreshed items
        if (hasQuantities && retryCount < 1) {
            return loadMenuItems(retryCount + 1, itemListMapped)
        }

        // Reflects whatever submit left in _selectedOptions for this attempt.
        _hasSelectedOptions.value = _selectedOptions.isNotEmpty()
        // Items for which validate returns null are left out of the sections.
        val convertedItem= itemListMapped.mapNotNull { menuItemG ->
            itemMapper.validate(menuItemG, _selectedOptions)
        }
        selectedSections.value = convertedItem
        return selectedRewardsResult

    }
    /**
     * Offline, only the callback runs; online, the work runs on taskDispatcher, and a failed
     * attempt with quantities re-enters once, so a call starting at retryCount 0 makes at most two
     * attempts.
     */
    fun validateOrderForPrice(retryCount: Int) {
        if (isInternetAvailable()) {
            _loading.postValue(true)
            viewModelScope.launch(taskDispatcher) {
                var preparedItems = cartItems.value
                // An empty state may just mean the flow has not emitted yet, so the first emitted
                // value is awaited instead.
                if(preparedItems.isEmpty()) {
                    preparedItems = _cartItems.first()
                }
                if (needsRetry) {
                    needsRetry = false
                    val restaurantId = _currentLocation.value?.locationId
                    // Pickup is chosen only when isPickup is true; a missing location falls back
                    // to DELIVERY.
                    val serviceType =
                        if (_currentLocation.value?.isPickup == true) ServiceType.PICKUP else ServiceType.DELIVERY
                    val menuResult = cartUseCase.update(
                        restaurantId = restaurantId,
                        menuItems = preparedItems,
                        quantities = _quantities,
                        serviceType = serviceType
                    )
                    cartUseCase.refresh(menuResult)
                    // Prices refreshed from the menu replace the item list before the order is
                    // validated.
                    preparedItems = orderBuilder.mapItems(preparedItems,menuResult)
                }
                val result = loadMenuItems(itemList = preparedItems)
                _loading.postValue(false)

                // The alert is cleared on both outcomes; only a failure with quantities left after
                // submit triggers the second attempt.
                if(result.statusCode == 200 || result.code == 1 ) {
                    alertState.value = null
                } else {
                    alertState.value = null
                    if (_quantities.isNotEmpty() && retryCount < 1) {
                        needsRetry = true
                        validateOrderForPrice(retryCount + 1)
                    }
                }
            }
        } else {
            onNoInternetCallback()
        }
    }
}
