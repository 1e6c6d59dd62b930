/** Bridge: the shrunk name of androidx.compose.foundation.lazy.LazyListStateKt (a = rememberLazyListState, lowered: index, offset, default mask, composer). */
package F

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import runtime.inComposition

object M_2 {
    @JvmStatic
    fun a(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int, default: Int, composer: Composer): LazyListState =
        inComposition(composer) {
            rememberLazyListState(
                if (default and 1 == 0) firstVisibleItemIndex else 0,
                if (default and 2 == 0) firstVisibleItemScrollOffset else 0,
            )
        }
}
