package app.cart2

import app.cart7.CartViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * In no file (named by app/cart2/ScreenContentLambda4, the cart screen's restart): the cart screen's refresh as it is
 * shown, a coroutine step over the cart view model: a refresh left pending (the rows shown are to be validated at the
 * restaurant again) runs now.
 */
class RefreshCoroutine(private val viewModel: CartViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.validateItemsOnDisplay) viewModel.refreshCart()
    }
}
