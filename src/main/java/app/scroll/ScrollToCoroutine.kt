/*
 * Coroutine body that animates the node's list state to item `index`, reading `node.scrollState`
 * only when it runs.
 */
package app.scroll

import androidx.compose.foundation.lazy.LazyListState as ScrollState
import kotlinx.coroutines.CoroutineScope

class ScrollToCoroutine(
    val node: ScrollableNode,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val scrollState = node.scrollState
        ScrollState.animateScrollToItem(index, scrollState.listState)
    }
}
