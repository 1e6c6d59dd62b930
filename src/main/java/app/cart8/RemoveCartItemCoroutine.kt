/*
 * Removes an item's favourite through the repository and mirrors the change locally. With no
 * connection it only calls the no-internet callback; otherwise loading is set true, and it is set
 * back to false on both the error exit and the success exit.
 */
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
    // Success here is judged by a code of 200 rather than by a status value; on any other code the
    // message goes to onServerError.
    if (result.code != 200) {
        onServerError(result.message)
        mutableLoading.setValue(false)
        return
    }

    cartItem.isFavorite.value = false
    // A favouriteId of -1 marks the item as having no favourite.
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
    // The row's stored state is cleared, with false and -1, only when removeFromCart is set.
    if (removeFromCart) {
        cartUseCase.saveItemState(cartItem.rowId, false, -1)
    }
    onSuccess?.invoke()
    mutableLoading.setValue(false)
}

/**
 * The heart's removal of a row's favourite as the cart screen launches it (app.ui.lambdas2.CartScreenLambda kind 2), on
 * the cart view model: run by the favourites view model it hands on to.
 */
class RemoveCartItemCoroutine(
    private val viewModel: app.cart7.CartViewModel,
    private val cartItem: CartItemUIModel,
    private val removeFromCart: Boolean,
    private val onSuccess: (() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.favourites.removeCartItemCoroutine(cartItem, removeFromCart, onSuccess)
}
