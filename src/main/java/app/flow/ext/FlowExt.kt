package app.flow.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance

/** Flow helpers under the name the cart's event collector (app.cart2.CartEventCollector) calls them by. */
object FlowExt {
    /**
     * Hands each value of [flow] that is a [T] to [handler] (a bus posts bare events and pairs of an event and its
     * data: a pair handler gets the pairs), returning once the flow completes.
     */
    suspend inline fun <reified T> collect(flow: Flow<*>, noinline handler: suspend (T) -> Unit) =
        flow.filterIsInstance<T>().collect { handler(it) }
}
