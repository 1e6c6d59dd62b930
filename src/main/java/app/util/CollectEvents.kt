package app.util

import kotlinx.coroutines.flow.Flow

/**
 * Hands every event of [events] to [collector], for as long as the caller runs (the event
 * collector of the account details screen, EventBusCollector).
 */
suspend fun collectEvents(events: Flow<Any>, collector: suspend (Any?) -> Unit) {
    events.collect { collector(it) }
}
