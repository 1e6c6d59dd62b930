/*
 * Acts as a coroutine body that collects the fragment's event bus flow and hands each event to a
 * FavouriteBackHandler for the same fragment. The scope argument is unused.
 */
package app.cart2

import app.flow.ext.FlowExt
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import kotlinx.coroutines.CoroutineScope

class CartEventCollector(
    private val fragment: CartFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val eventBus = fragment.eventBus
        FlowExt.collect(eventBus.flow, FavouriteBackHandler(fragment))
    }
}
