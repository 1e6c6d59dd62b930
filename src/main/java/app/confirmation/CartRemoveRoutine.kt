package app.confirmation

import app.cart3.CartItemUIModel
import app.cart8.CartViewModel
import app.cart8.removeCartItemCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The order confirmation's heart removal (MenuFilterSheetLambda option 2), launched in the favourites view model's
 * scope: the item's favourite removed through the view model's remove step. [completion] is the continuation slot
 * of the compiled suspend lambda (null when launched).
 */
class CartRemoveRoutine(
    private val viewModel: CartViewModel,
    private val cartItem: CartItemUIModel,
    private val removeFromCart: Boolean,
    private val onSuccess: (() -> Unit)?,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.removeCartItemCoroutine(cartItem, removeFromCart, onSuccess)
    }
}
