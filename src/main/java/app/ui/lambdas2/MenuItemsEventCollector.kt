/*
 * Suspending block that, once launched, creates a MenuItemsEventHandler for the fragment and
 * passes it with the fragment's event bus events to R4.f_2.E; the continuation argument is not
 * kept.
 */
package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MenuItemsEventCollector(
    private val fragment: MenuItemsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val menuItemsFragment = fragment
        val eventBus = menuItemsFragment.eventBus
        val handler = MenuItemsEventHandler(menuItemsFragment, null)
        R4.f_2.E(eventBus.events, handler)
    }
}
