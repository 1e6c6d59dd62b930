/**
 * Stand-in under the shrunk name of foundation's lazy-layout item provider as the lazy list's semantics reads it
 * (app/bridge/LambdaDispatcher kind 3, the index of a key): c = the item count, d = the key at an index.
 */
package F

import androidx.compose.foundation.lazy.LazyListState

class n_2(private val state: LazyListState) {
    fun c(): Int = state.layoutInfo.totalItemsCount

    /** The key of a shown item; an item out of view is keyed by its index, as the list keys items without a key. */
    fun d(index: Int): Any = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }?.key ?: index
}

/** The holder's item provider (G.h0_2's o), over the list state it holds. */
val G.h0_2.o: () -> n_2 get() = { n_2(p.a) }
