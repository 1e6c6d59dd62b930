/*
 * A coroutine body that suspends until the sheet's hide call returns. Only then does it run
 * syncCart on the main dispatcher, so the cart sync never starts while the sheet is still hiding.
 */
package app.cart2

import androidx.compose.material3.SheetState
import app.cart7.CartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class CartDataCoroutine(
    private val state: SheetState,
    private val viewModel: CartViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        this.state.hide()
        withContext(Dispatchers.Main) {
            viewModel.syncCart()
        }
    }

}
