/*
 * Suspending callable that animates the lazy list to the view model's scrollIndex, read at the
 * moment it runs.
 */
package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel

internal class CountRefreshCoroutine(
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val itemsModel: MenuBuilderViewModel,
) {
    suspend operator fun invoke() {
        listState.animateScrollToItem(itemsModel.scrollIndex)
    }
}
