/** Bridge: the shrunk name of LazyListStateKt as the lowered code calls it: a(index, offset, mask, composer) = rememberLazyListState. */
package F

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import runtime.inComposition

object M_2 {
    @JvmStatic
    fun a(index: Int, offset: Int, mask: Int, composer: Composer): LazyListState = inComposition(composer) {
        rememberLazyListState(if (mask and 1 == 0) index else 0, if (mask and 2 == 0) offset else 0)
    }
}
