/*
 * Listens to the fragment's recent-order events and, when an event's b equals
 * FAVOURITE_BACK_BUTTON, makes the event's c the view model's animatedList.
 */
package app.reorder.details

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.constants.CartEvent
import app.model.RecentOrderItemUiModel as RecentOrderItemUIModel
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.util.VisibleItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RecentOrdersCollector(private val fragment: OrderDetailsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val eventBus = fragment.eventBus
        eventBus.recentOrderEvents.collectLatest { state ->
            if (state.b == CartEvent.FAVOURITE_BACK_BUTTON) {
                // The assignment does not suspend, so collectLatest never cancels it; each
                // matching event replaces the list in turn.
                fragment.getReorderViewModel().animatedList = state.c as SnapshotStateList<VisibleItem<RecentOrderItemUIModel>>
            }
        }
    }
}
