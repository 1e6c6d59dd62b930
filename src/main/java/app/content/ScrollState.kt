package app.content

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

/** A lazy list's scroll state: its first visible item and that item's offset, saved and restored as a pair. */
typealias ScrollState = LazyListState

/** Where the list stands: the first visible item's index and its scroll offset. */
class ScrollPosition(private val state: LazyListState) {
    fun index(): Int = state.firstVisibleItemIndex

    fun scrollOffset(): Int = state.firstVisibleItemScrollOffset
}

val ScrollState.scrollPosition: ScrollPosition get() = ScrollPosition(this)

fun ScrollState.layoutInfo(): LazyListLayoutInfo = layoutInfo

val LazyListLayoutInfo.itemSpacing: Int get() = mainAxisItemSpacing
