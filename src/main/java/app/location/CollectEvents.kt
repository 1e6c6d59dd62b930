package app.location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Hands each item event of [events] (an event and its payload, as EventBus.sendWithItems posts them) to [collector], for
 * as long as the caller runs (the order confirmation's FragmentEventCollector); the bus's other events pass by.
 */
suspend fun collectEvents(events: Flow<Any>, collector: suspend (Pair<*, *>) -> Unit) =
    events.filterIsInstance<Pair<*, *>>().collect { collector(it) }
