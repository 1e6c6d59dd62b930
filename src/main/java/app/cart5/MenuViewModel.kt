package app.cart5

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart3.CartItemUIModel
import app.cart3.MenuBuilderCartData
import android.app.Activity
import app.cart3.UnavailableCartItemUiModel
import app.cart3.ValidationError
import app.cart6.CartInteractor
import app.dressing.MenuMapper
import api.model.EventBus
import app.menuhelper.MenuHelper
import app.promotion.PromotionCalculator
import app.promotion.RewardDataSource
import app.promotion.ValidateItemsUseCase
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import menu.MenuCategory as Category
import menu.CategoryType
import menu.MenuApiResponse
import menu.MenuCategoryUiModel
import menu.MenuItem2 as MenuItem
import menu.MenuItemUIModel
import menu.MenuOption
import menu.MenuUiModel

class MenuViewModel(
    val useCase: RewardDataSource,
    val cartUseCase: CartInteractor,
    val dataStore: DataStore<Preferences>,
    eventBus: EventBus,
    val validateItemsUseCase: ValidateItemsUseCase,
    val menuHelper: MenuHelper,
    val taskDispatcher: CoroutineDispatcher,
    val dataMapper: MenuMapper,
    val menuFreeSimpleItemUseCase: PromotionCalculator
) : ViewModel() {

    /**
     * A home tile item's id wins over the saved item id. This path never loads the menu, so the
     * selection only works once menuData is already set.
     */
    fun restoreFromBundle(bundle: Bundle?) {
        bundle?.let {
            selectCategory(it.getString("SelectedCategoryId"))
            val menuItem = it.getParcelable<CartItemUIModel>("home_tile_menu_item")
            selectMenuItem(menuItem?.menuItemId ?: it.getString("SelectedMenuItemId"))
            editMenuItem = it.getParcelable("MenuEditItem")
            applyEditItem()
        }
    }

    var editMenuItem: CartItemUIModel? = null

    // What the first commit's way to the add-ingredients screen (app.ui.lambdas2.AddIngredientsNavigation) sets.
    /** Set once the builder has opened its add-ingredients screen. */
    var isInitialized = false

    /** The builder row swiped open, closed again on the way to the add-ingredients screen; the builder has none. */
    var indexState: androidx.compose.material.SwipeableState<*>? = null

    /** Whether the add-ingredients screen opened to edit a real dressing (not "no dressing"). */
    var isSectionEligible = false

    /** The option being swapped, copied as the add-ingredients screen shows it. */
    var lastAddedItem: menu.MenuItemContent? = null

    /**
     * A copy of [item] with state holders of its own, so that the add-ingredients screen changes the copy alone: an
     * option in stock is counted by quantity on the screens that add, swap or edit selections, one out of stock has no
     * control (as the builder's own copies, MenuBuilderViewModel.copyItemWithType).
     */
    fun copyItemForContent(item: menu.MenuItemContent, contentAddType: menu.ContentAddType): menu.MenuItemContent {
        val counted = contentAddType == menu.ContentAddType.INGREDIENT || contentAddType == menu.ContentAddType.YOURS_SELECTIONS ||
            contentAddType == menu.ContentAddType.SWAP || contentAddType == menu.ContentAddType.EXTRA_DRESSING
        val control = if (!item.inStock) menu.ItemControlType.NONE else if (counted) menu.ItemControlType.QTY else item.actionType.value
        return item.copy(
            actionType = mutableStateOf(control), qty = mutableStateOf(item.qty.value),
            isEnabled = mutableStateOf(item.isEnabled.value), isMaxQtyReached = mutableStateOf(item.isMaxQtyReached.value),
            canShowPrice = mutableStateOf(item.canShowPrice.value), canDisplay = mutableStateOf(item.canDisplay.value),
            canShowPriceInSummary = mutableStateOf(item.canShowPriceInSummary.value), displayPrice = mutableStateOf(item.displayPrice.value)
        )
    }

    var currentLocation: CurrentLocationInfo? = null

    var onSuccessCallback: ((List<UnavailableCartItemUiModel>?) -> Unit)? = null
    var onErrorCallback: ((String?) -> Unit)? = null

    /** A refused add to the cart hands the server's message to the screen's error callback. */
    val onServerError: (String?) -> Unit = { onErrorCallback?.invoke(it) }

    var menuFetchCallback: ((Boolean) -> Unit)? = null

    var isLoaded = false

    var menuData: MenuApiResponse? = null
    var selectedCategory: Category? = null
    @JvmField
    var categoryIndex: Int = 0
    var locationId: Int = 0
    var isPickup: Boolean? = null

    private val menuUiState = mutableStateOf(MenuUiModel())

    private var locationName: String = ""
    var selectedCategoryId: String = ""


    var selectedTags = emptyArray<String>()
    var searchQuery = ""
    val loadingLiveData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingLiveData

    val selectedItemState = mutableStateOf<MenuSnackBarData?>(null)

    val isFetching = mutableStateOf(false)

    val isUpdating = mutableStateOf(false)

    /** [isUpdating] as the full menu's event handler (MenuItemsMoveCollector) names it, once it has moved [categoryIndex]. */
    @JvmField
    val updating = isUpdating

    private var menuItemName = ""
    private var menuItemDescription = ""

    fun onLocationSelected(locationInfo: CurrentLocationInfo) {
        currentLocation = locationInfo
        isPickup = locationInfo.isPickup
        locationName = locationInfo.name
        locationId = locationInfo.locationId
        menuData = menuHelper.getMenu(locationInfo.locationId, MenuHelper.getOrderType(locationInfo.isPickup))
    }

    private var isFirstLoad = true

    private fun updateMenuItemDetails() {
        // All three ids must be present. Otherwise the name and description keep whatever an
        // earlier item set.
        if (menuItem.id == null || menuItem.taxItemId == null || menuItem.parentId == null) return

        // An item that is its own parent is looked up by its tax item id. Any other item is looked
        // up by its parent id.
        val targetId = if (menuItem.id == menuItem.parentId)
            menuItem.taxItemId
        else menuItem.parentId

        if (targetId == null) return

        menuData?.categories?.forEach { category ->
            category.items?.firstOrNull { it.id == targetId }?.also {
                menuItemName = it.name ?: ""
                menuItemDescription = it.description ?: ""
                // This only ends the current category's lambda, so the scan goes on. A match in a
                // later category overwrites the name and description.
                return@forEach
            }
        }
    }


    /** The full menu loading again (another store): its items cleared meanwhile. */
    val isMenuLoading = mutableStateOf(false)
    val categoryItems = mutableStateOf(emptyList<MenuItemUIModel>())

    /**
     * The menu now shown is the cart's store: the cart's menu id follows it, and a store that
     * changed hands the previous one to [onStoreChanged].
     */
    fun updateStoreAndCartItems(activity: Activity, onStoreChanged: (Any?) -> Unit) {
        viewModelScope.launch {
            val previous = cartUseCase.getCurrentMenuId()
            cartUseCase.updateCurrentMenuId(locationId.toString())
            if (previous != locationId.toString()) onStoreChanged(previous)
        }
    }

    /** A menu fetch that failed, with the server's message: the menu screen tells it once. */
    val menuErrors = MutableSharedFlow<String?>(extraBufferCapacity = 1)

    /** The menu screen coming back to a pending load: the saved location's menu again. */
    fun loadMenuAndLocationStores() {
        viewModelScope.launch { loadMenu() }
    }

    fun fetchMenu(onMenuFetchFinished: (MenuApiResponse?) -> Unit) {
        viewModelScope.launch {
            MenuFetchCoroutine(this@MenuViewModel, onMenuFetchFinished)()
        }
    }

    val isAddButtonEnabled = mutableStateOf(false)

    /** [isAddButtonEnabled] as the full menu's event handler (MenuItemsMoveCollector) names it: cleared when the menu is to load again. */
    @JvmField
    val addButtonEnabled = isAddButtonEnabled

    /** Whether the preferences hold a signed-in customer, followed as they change: the menu body's check (FlagCheckCoroutine) reads it at once. */
    val signedIn = mutableStateOf(false)

    init {
        viewModelScope.launch {
            MenuInitCoroutine(this@MenuViewModel)()
        }
        viewModelScope.launch { dataStore.data.collect { signedIn.value = !it[app.constants.PreferenceKeys.customerInfoKey].isNullOrEmpty() } }
    }


    val categories = mutableStateOf<List<UnavailableCartItemUiModel>?>(emptyList())

    val selectedOption = mutableStateOf<ValidationError?>(null)

    /** The categories before the simple items: the index of the first simple-item category. */
    fun getNonSimpleItemCount(): Int = menuState.categories.count { it.type != CategoryType.SIMPLE_ITEM }

    /**
     * The saved location's menu with the user's promotions marked, its totals following the cart;
     * forceRefresh also moves to the selected category, the rewards' items or the simple items.
     */
    suspend fun loadMenu(forceRefresh: Boolean? = null) = LocationStoresLoader(this, forceRefresh).load()

    /** Back on the menu: the menu reloaded and the promotions marked again against the cart. */
    suspend fun loadStoreList() = StoreListLoader(this).load()

    /**
     * A missing simple item category gives -1, which is clamped to 0, the first category.
     */
    fun getSimpleItemCategoryIndex(): Int =
        menuState.categories.indexOfFirst { it.type == CategoryType.SIMPLE_ITEM }.coerceAtLeast(0)


    /**
     * With duplicate ids the last match wins. No match falls back to index 0.
     */
    fun getSelectedCategoryIndex(): Int =
        menuState.categories.indexOfLast { it.id == selectedCategoryId }.coerceAtLeast(0)


    /**
     * Reading this before selectMenuItem or applyEditItem has found an item throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuItem: MenuItem


    fun onRestoreState(bundle: Bundle?) {
        // With no bundle, location 0 is used.
        locationId = bundle?.getInt("LocationId") ?: 0
        isPickup = bundle?.getBoolean("is_pickup")
        // The menu must be loaded before the selection steps below, because they return early
        // while menuData is null. A missing pickup flag loads the pickup menu.
        menuData = menuHelper.getMenu(locationId, MenuHelper.getOrderType(isPickup ?: true))
        selectCategory(bundle?.getString("SelectedCategoryId"))
        selectMenuItem(bundle?.getString("SelectedMenuItemId"))
        editMenuItem = bundle?.getParcelable("MenuEditItem")
        applyEditItem()
    }

    private fun selectCategory(categoryId: String?) {
        // An unknown or null id leaves the previous category selected.
        val category = menuData ?: return
        category.categories?.find {
            it.categoryId == categoryId
        }?.let { selectedCategory = it }
    }

    private fun selectMenuItem(itemId: String?) {
        val items = menuData ?: return
        // Every category is scanned, so an id found in several categories ends on the last match.
        // No match leaves menuItem as it was.
        items.categories?.forEach { category ->
            category.items?.find { it.id == itemId }?.let {
                menuItem = it
                updateMenuItemDetails()
            }
        }
    }

    private fun applyEditItem() {
        val editMenuItem = editMenuItem ?: return
        val menuData = menuData ?: return
        // Only the first category holding the edited item's id is used. Without a match the item
        // and its modifiers stay untouched.
        val selectedMenuItem = menuData.categories?.firstNotNullOfOrNull { category ->
            category.items?.find { it.id == editMenuItem.menuItemId }
        } ?: return
        menuItem = selectedMenuItem
        // When modifier 30001 is not selected, select modifier 30000 instead.
        val lookupItem = menuItem.groups
            ?.flatMap { it.subGroups ?: emptyList() }
            ?.flatMap { it.options ?: emptyList() }
            ?.firstOrNull { it.id == "30001" }
        // A missing 30001 modifier gives null here, which is not false. So the fallback runs only
        // when 30001 exists and is unselected.
        if (lookupItem?.isSelected == false) {
            lookupItem.isSelected = false
            menuItem.groups
                ?.flatMap { it.subGroups ?: emptyList() }
                ?.flatMap { it.options ?: emptyList() }
                ?.firstOrNull { it.id == "30000" }
                ?.let {
                    it.setSelectedQuantity(0)
                    it.isSelected = true
                }
        }
        updateMenuItemDetails()
    }


    var menuState: MenuUiModel
        get() = menuUiState.value
        set(value) {
            menuUiState.value = value
        }

    fun addItemToCart(
        context: Context,
        menuItem: MenuItemUIModel,
        menuCategoryUiModel: MenuCategoryUiModel
    ) {
        // The flag is set before launching so observers see loading at once. LiveData.value must
        // be set on the main thread.
        loadingLiveData.value = true
        viewModelScope.launch {
            AddToCartAction(this@MenuViewModel, menuItem, context, menuCategoryUiModel)()
        }
    }

    fun updateItemInCart(
        context: Context,
        menuBuilderCartData: MenuBuilderCartData,
        onDone: () -> Unit
    ) {
        loadingLiveData.value = true
        viewModelScope.launch {
            AddToCartAction2(this@MenuViewModel, context, menuBuilderCartData, onDone)()
        }
    }



    /** The menu as the first commit's menu body reads it. */
    fun menuState(): MenuUiModel = menuState

    /** The chosen restaurant's name. */
    val storeName: String get() = locationName

    /** Whether the menu holds the promotions' category. */
    val showRewards: Boolean get() = menuState.categories.any { it.type == CategoryType.PROMO_SALAD }
}
