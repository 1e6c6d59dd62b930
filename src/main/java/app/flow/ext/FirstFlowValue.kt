package app.flow.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

/** The flow's first value, e.g. the current preferences of a DataStore or the cart's rows. */
suspend fun <T> firstFlowValue(flow: Flow<T>): T = flow.first()

/** The same, called on the flow. */
@JvmName("firstValueOf")
suspend fun <T> Flow<T>.firstFlowValue(): T = first()

/** Hands each value of the flow to [collector] in turn, returning once the flow completes. */
suspend fun <T> Flow<T>.awaitFlowCompletion(collector: suspend (T) -> Unit) = collect { collector(it) }

/** The same, the flow handed first (the cart's bus collector, app/cart2 EventBusCollector). */
@JvmName("awaitCompletionOf")
suspend fun <T> awaitFlowCompletion(flow: Flow<T>, collector: suspend (T) -> Unit) = flow.awaitFlowCompletion(collector)

/** The flow's values through a collector that keeps its emitter's context (kotlinx's safe collector of `flow {}`). */
fun <T> Flow<T>.asSafeFlow(): Flow<T> = kotlinx.coroutines.flow.flow { emitAll(this@asSafeFlow) }
