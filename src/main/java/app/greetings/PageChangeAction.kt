/*
 * A click action whose behavior and argument types depend on id. With id 0, it passes the tile on
 * the pager's current page to a callback. With any other id, it launches a sheet update and
 * reloads an order fragment.
 */
package app.greetings

import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.google.accompanist.pager.PagerState
import app.home2.HomeViewModel
import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import app.reorder.updateOrderSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PageChangeAction(
    private val callbackOrScope: Any,
    private val viewModelOrFragment: Any,
    private val pagerOrSheetState: Any,
    private val id: Int
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        when (id) {
            // The pager's current page is used as a direct index into homeTilesState, which must
            // hold a tile at that position.
            0 -> (callbackOrScope as Function1<Any, Unit>).invoke(
                (viewModelOrFragment as HomeViewModel).homeTilesState.value[(pagerOrSheetState as PagerState).currentPage]
            )

            else -> {
                (callbackOrScope as CoroutineScope).launch {
                    // Only the sheet update runs in the coroutine. reloadOrder runs immediately
                    // afterward, without waiting for it.
                    updateOrderSheet(pagerOrSheetState as BottomSheetState)
                }
                (viewModelOrFragment as OrderDetailsFragment).reloadOrder()
            }
        }
    }
}
