/*
 * Suspends until the list scrolls so that item index sits at offset 0.
 */
package app.ui.lambdas2

class DelayedFetchCoroutine(
    val index: Int,
    val navigator: androidx.compose.foundation.lazy.LazyListState
) {
    suspend fun run() {
        navigator.scrollToItem(index, 0)
    }
}
