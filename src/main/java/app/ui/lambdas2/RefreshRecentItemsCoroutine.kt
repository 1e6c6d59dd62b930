/*
 * Coroutine body that posts a request to refresh the recent items location to the event repository
 * reached through the fragment.
 */
package app.ui.lambdas2

import app.navigation.AppEvent
import app.ui.callbacks.eventRepository
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import kotlinx.coroutines.CoroutineScope

class RefreshRecentItemsCoroutine(
    val fragment: MyItemsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = fragment.eventRepository()
        val event = AppEvent.REFRESH_RECENT_ITEMS_LOCATION
        repository.post(event)
    }
}
