package api.model

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app-wide event bus, one per application. An event is posted bare (a CartEvent and the
 * like) or, when it carries data, as a Pair of the event and its data. The last event is
 * replayed to a collector that starts later, so a screen opened by an event still receives it.
 */
class EventBus {
    val events = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 64)

    suspend fun send(event: Any) {
        events.emit(event)
    }

    suspend fun emit(event: Any, data: Any?) {
        events.emit(Pair(event, data))
    }
}
