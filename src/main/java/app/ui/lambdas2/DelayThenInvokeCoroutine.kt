package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import F.g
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
        androidx.compose.foundation.lazy.LazyListState.g(model.selectedSectionIndex, state)
        // expanded runs only after the scroll call returns; if that call throws, it is not run.
        expanded()
    }
}
