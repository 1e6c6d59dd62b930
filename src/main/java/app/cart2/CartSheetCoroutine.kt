package app.cart2

import androidx.compose.material.ModalBottomSheetState
import app.cart7.CartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The cart's error sheet dismissed (CartActionLambda case 0, in no file; written from that call): as CartDataCoroutine
 * does for the Material 3 sheet, the sheet hides first, then the cart view model syncs the cart on the main dispatcher.
 */
class CartSheetCoroutine(
    private val state: ModalBottomSheetState,
    private val viewModel: CartViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
        withContext(Dispatchers.Main) {
            viewModel.syncCart()
        }
    }
}
