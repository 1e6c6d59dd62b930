/*
 * Adds an item as a favourite. After the connectivity check it builds a request from the item's
 * id, name and options plus the stored location's menu instance. On success it marks the item,
 * updates CartManager and emits an add event.
 */
package app.cart8

import app.cart.CartManager
import app.cart3.CartItemUIModel
import app.location2.LocationUtils
import app.model.AddFavoriteApiResponse
import app.network3.ResultStatus
import menu.AddFavoriteApiRequest
import menu.FavoriteItem
import menu.FavoriteItemOptions

suspend fun CartViewModel.updateCartCoroutine(
    cartItem: CartItemUIModel,
    removeFromCart: Boolean,
    onSuccess: (() -> Unit)?
) {
    if (!isInternetAvailable()) {
        onNoInternetCallback()
        return
    }
    mutableLoading.setValue(true)

    val itemOptions = ArrayList<FavoriteItemOptions>()
    cartItem.options?.forEach { option ->
        itemOptions.add(
            FavoriteItemOptions(option.optionId, option.optionName, option.optionCount, option.optionGroup)
        )
    }
    val favoriteItem = FavoriteItem(cartItem.itemId, cartItem.menuItemName, itemOptions)

    val locationInfo = LocationUtils.getCurrentLocationInfo(dataStore)
    // With no stored location the request is sent with menu instance -1.
    val menuInstanceId = locationInfo?.menuInstanceId ?: -1

    val result = favouriteUseCase.addFavorite(
        AddFavoriteApiRequest(menuInstanceId, favoriteItem)
    )
    if (result.status != ResultStatus.SUCCESS) {
        onServerError(result.message)
        mutableLoading.setValue(false)
        return
    }

    // A success that carries no data still marks the item, with favouriteId -1.
    val favoriteId = result.data?.favoriteId ?: -1
    cartItem.isFavorite.value = true
    cartItem.favoriteId = favoriteId

    CartManager.applyItemState(cartItem, false)
    currFavItem = cartItem
    mutableEvents.emit(Triple(true, true, cartItem.menuItemName))
    if (removeFromCart) {
        // Persists the row's new favourite id only when removeFromCart is set.
        cartUseCase.saveItemState(cartItem.rowId, true, favoriteId)
    }
    onSuccess?.invoke()
    mutableLoading.setValue(false)
}
