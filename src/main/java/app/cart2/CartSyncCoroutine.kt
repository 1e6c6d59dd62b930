/*
 * Suspends until the sheet held in repository finishes hiding, then runs the promoSource callback
 * on the main dispatcher, so the callback always runs after the sheet is gone.
 */
package app.cart2

import androidx.compose.material3.SheetState
import app.ui.callbacks.FragmentActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartSyncCoroutine(
    private val repository: SheetState,
    private val promoSource: FragmentActionLambda,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        this.repository.hide()

        withContext(Dispatchers.Main) {
            promoSource.invoke()
        }
    }

}
