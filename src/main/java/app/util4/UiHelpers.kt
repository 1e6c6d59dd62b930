/** Bridge: the recovered name of kotlin.collections' SetsKt as the payment sheet's providers call it (`singletonSet` = setOf(element)). */
package app.util4

import androidx.compose.ui.node.observeReads

object UiHelpers {
    @JvmStatic
    fun <T> singletonSet(element: T): Set<T> = setOf(element)

    /** Runs [block] observing its snapshot reads for [node] (ObserverModifierNode.observeReads); a change calls the node's onObservedReadsChanged. */
    @JvmStatic
    fun <T> invalidateSnapshotObserver(node: T, block: () -> Any?)
        where T : androidx.compose.ui.Modifier.Node, T : androidx.compose.ui.node.ObserverModifierNode {
        node.observeReads { block() }
    }

    /** Suspends for [millis] ms (kotlinx.coroutines' delay, under the name the home's loading toggle calls). */
    @JvmStatic
    suspend fun delayCoroutine(millis: Long) = kotlinx.coroutines.delay(millis)
}

/** A server text as the screens show it (ScreenActionLambda kind 9's pickup labels). */
fun String.formatDynamicTextIfContainsIt(): String = trim()
