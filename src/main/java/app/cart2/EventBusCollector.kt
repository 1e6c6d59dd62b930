/*
 * Hands the fragment's event bus flow, wrapped by asSafeFlow, to awaitFlowCompletion together with
 * a CartEventHandler bound to the same fragment.
 */
package app.cart2

import app.flow.ext.asSafeFlow
import app.flow.ext.awaitFlowCompletion
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import kotlinx.coroutines.CoroutineScope

class EventBusCollector(
    private val fragment: CartFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        awaitFlowCompletion(
            fragment.eventBus.events.asSafeFlow(),
            CartEventHandler(fragment)
        )
    }

}
