/*
 * Passes the fragment's event bus events and a PasswordChangeSuccessCollector for the same
 * fragment to collectEvents, and awaits it inside this coroutine body.
 */
package app.ui.screens

import app.util.collectEvents
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import kotlinx.coroutines.CoroutineScope

class EventBusCollector(
    private val fragment: ViewDetailsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bus = fragment.eventBus
        collectEvents(bus.events, PasswordChangeSuccessCollector(fragment))
    }
}
