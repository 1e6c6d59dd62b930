/*
 * Suspending block that animates the list to item model.selectedSectionIndex and then calls
 * expanded. Because animateScrollToItem suspends until the scroll ends, expanded runs only after
 * scrolling has finished.
 */
package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine: scrolls to the selected section, then invokes [expanded].
 */
class DelayThenInvokeCoroutine(
    val state: androidx.compose.foundation.lazy.LazyListState,
    val model: MenuBuilderViewModel,
    val expanded: AfterScrollAction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollToItem(model.selectedSectionIndex)
        expanded()
    }
}
