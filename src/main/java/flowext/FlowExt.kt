package flowext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Suspends until the flow gives its first value, e.g. the current preferences of a DataStore. */
suspend fun <T> firstFlowValue(flow: Flow<T>): T = flow.first()
