/*
 * Collects the fragment's event-bus events and hands each one to a FavouriteBackEventHandler bound
 * to the same fragment.
 */
package app.checkout.compose

import app.location.collectEvents
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import kotlinx.coroutines.CoroutineScope

class FragmentEventCollector(
    val fragment: OrderConfirmationFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used.
     */
    override suspend fun `invoke`(scope: CoroutineScope) {
        val eventBus = this.fragment.eventBus
        collectEvents(eventBus.events, FavouriteBackEventHandler(this.fragment))
    }
}
