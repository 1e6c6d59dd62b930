package app.flow.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The flow's first value, e.g. the current preferences of a DataStore or the cart's rows. */
suspend fun <T> firstFlowValue(flow: Flow<T>): T = flow.first()

/** The same, called on the flow. */
@JvmName("firstValueOf")
suspend fun <T> Flow<T>.firstFlowValue(): T = first()

/** Hands each value of the flow to [collector] in turn, returning once the flow completes. */
suspend fun <T> Flow<T>.awaitFlowCompletion(collector: suspend (T) -> Unit) = collect { collector(it) }
