package app.cart7

import app.cart3.CartItemUIModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * app/ui/callbacks/ValueCallback kind 3's step, in no file, written from that call: a cart row handed back changed is
 * saved into the stored cart (added, or taken out at quantity 0), as [CartViewModel.syncCartItems] saves a list.
 */
internal class LocationUpdateContinuation(
    private val viewModel: CartViewModel,
    private val item: CartItemUIModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cartUseCase.saveCartItems(viewModel.getUpdatedCartItems(item))
    }
}
