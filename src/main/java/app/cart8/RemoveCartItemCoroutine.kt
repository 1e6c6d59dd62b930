package app.cart8

import app.cart.CartManager
import app.cart3.CartItemUIModel

suspend fun CartViewModel.removeCartItemCoroutine(
    cartItem: CartItemUIModel,
    removeFromCart: Boolean,
    onSuccess: (() -> Unit)?
){
    if (!isInternetAvailable()) {
        onNoInternetCallback()
        return
    }
    mutableLoading.setValue(true)


    val result = favouriteUseCase.fetchItems(
        cartItem.favoriteId
    )
    // Success here depends on the HTTP code 200, not on status.
    if (result.code != 200) {
        onServerError(result.message)
        mutableLoading.setValue(false)
        return
    }

    cartItem.isFavorite.value = false
    // -1 marks the item as having no favourite, the same value used when an add returns no id.
    cartItem.favoriteId = -1

    CartManager.applyItemState(cartItem, true)
    currFavItem = cartItem
    mutableEvents.emit(
        Triple(
            true,
            false,
            cartItem.menuItemName
        )
    )
    if (removeFromCart) {
        cartUseCase.saveItemState(cartItem.rowId, false, -1)
    }
    onSuccess?.invoke()
    mutableLoading.setValue(false)
}
