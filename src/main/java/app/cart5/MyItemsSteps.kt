package app.cart5

import app.cart.CartLocationDetail
import app.cart.CartSummaries
import app.cart.getPromotionalItemAtCursor
import app.cart3.CartItemUIModel
import app.network3.DataWrapper
import app.cart3.ValidateOrderApiRequest
import app.cart6.CartInteractor
import app.constants.LoadState
import app.model.PreModifierUIModel
import app.model.RecentOrderUiModel
import app.promo.PromoUiModel
import app.promotion2.RepositoryMapper
import app.text.trimDashSeparated
import app.text.trimDashSeparatedEnd

// The steps of the my-items view model (MenuViewModel2) under the names it calls them by.

/** A recent or favourite item to the cart as the user set it up, marked with its favourite id. */
suspend fun CartInteractor.addStandardItemToCart(item: CartItemUIModel, favoriteId: String?) {
    item.favoriteId = favoriteId?.toIntOrNull() ?: -1
    addItem(item, true)
}

/** The user's favourites; a failed fetch gives the error state. */
suspend fun RepositoryMapper.fetchFavourites(): RecentOrderUiModel =
    fetchOrderStatus().data ?: RecentOrderUiModel(LoadState.ERROR)

/** The order the server validates for [cartItems]; [isLoggedIn] is the order's source id. */
fun CartSummaries.buildSummary(
    cartItems: List<CartItemUIModel>,
    subtotal: Int,
    locationDetail: CartLocationDetail,
    showDetails: Boolean,
    promo: PromoUiModel?,
    isLoggedIn: Int,
): ValidateOrderApiRequest = getPromotionalItemAtCursor(cartItems, subtotal, locationDetail, showDetails, promo, null, null, isLoggedIn)

/** [items] with the prices and calories the server gave their rows (row id -> price, calories). */
fun CartSummaries.applyPriceMap(items: List<CartItemUIModel>, priceMap: Map<Int, Pair<Double, String>>): List<CartItemUIModel> =
    CartSummaries.applyPriceMap(items, priceMap.mapValues { (rowId, value) -> Triple(rowId, value.first, value.second) })

/** A pre-modifier's id, under the name recent items give theirs. */
val PreModifierUIModel.internalId: String get() = internalID

/** The cart's validation and prices for [items], the fetch called with its list as `items` (loadItemsCoroutine). */
suspend fun MenuViewModel2.fetchMenuItems(items: List<CartItemUIModel>): DataWrapper<*> = fetchMenuItems(itemsToAdd = items)

/** One cart row as the list the cart's fetch takes. */
fun CartItemUIModel.toList(): List<CartItemUIModel> = listOf(this)

/** The cart's use cases of the my-items view model, as its cart collector (MappingCollector mode 0) reads them. */
val MenuViewModel2.cartUseCase: app.cart6.CartInteractor get() = cartInteractor
val MenuViewModel2.menuFreeSimpleItemUseCase: app.promotion.PromotionCalculator get() = rewardEntries

/** A recent item with another quantity, the copy called with its quantity as `quantity` (AddMenuItemToCart). */
fun app.model.RecentOrderItemUiModel.copy(quantity: androidx.compose.runtime.MutableState<Int>): app.model.RecentOrderItemUiModel = copy(qty = quantity)

/** A cart row added, or merged into an identical one (ApplyLocationCoroutine's call): the use case's addItem. */
suspend fun app.cart6.CartInteractor.addOrUpdate(item: Any?, merge: Boolean) = addItem(item as CartItemUIModel, merge)

/** The saved location's store, the loads' dispatcher and the recents' promotions, as LaunchLocationCoroutine and CollectLocationCoroutine read them. */
val MenuViewModel2.dataStore get() = dispatcher
val MenuViewModel2.taskDispatcher get() = taskContext
val MenuViewModel2.cartPromotionLoader get() = cartStore
val MenuViewModel2.recentsFreeSimpleItemUseCase get() = cartStore

/** A recent item's own options as the cart's ingredients (FilterEmptyOptionsCoroutine's removal copy keeps them). */
val app.model.RecentOrderItemUiModel.ingredientOptionList: List<app.cart3.CartIngredient>
    get() = options.map {
        app.cart3.CartIngredient(
            id = it.internalId, name = it.name, qty = it.qty, inStock = true, groupId = "",
            dressingPlacement = it.name.trimDashSeparatedEnd(), dressingAmount = it.name.trimDashSeparated(),
            preModifierId = it.preModifier?.internalId, isPreChecked = it.isPreChecked
        )
    }

/**
 * A cart row's removal copy as FilterEmptyOptionsCoroutine writes it: calories as a number, no image, and for an
 * option-less item the promotions' offer ids where the options go, which are no ingredients and are left out.
 */
fun CartItemUIModel.copy(
    menuItemPrice: Double, menuItemCalories: Int, ingredientOptionList: List<Any?>?, isSimpleMenuItem: Boolean,
    menuItemImage: String?, menuItemQty: androidx.compose.runtime.MutableState<Int>,
): CartItemUIModel = copy(
    menuItemPrice = menuItemPrice, menuItemCalories = menuItemCalories.toString(),
    ingredientOptionList = ingredientOptionList?.filterIsInstance<app.cart3.CartIngredient>(),
    isSimpleMenuItem = isSimpleMenuItem, menuItemImage = menuItemImage ?: "", menuItemQty = menuItemQty,
)
