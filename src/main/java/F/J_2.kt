/**
 * Bridge: the shrunk name of androidx.compose.foundation.lazy.LazyListState (rememberLazyListState() result;
 * c = scrollToItem(index, offset); the static g(index, state) = state.animateScrollToItem(index)).
 */
package F

import androidx.compose.foundation.lazy.LazyListState

typealias J_2 = LazyListState

suspend fun LazyListState.c(index: Int, scrollOffset: Int) = scrollToItem(index, scrollOffset)

suspend fun LazyListState.Companion.g(index: Int, state: LazyListState) = state.animateScrollToItem(index)
