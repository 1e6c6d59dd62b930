package api.model

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach

/**
 * The app-wide event bus, one per application. An event is posted bare (a CartEvent, a
 * navigation request and the like) or, when it carries data, as a Pair of the event and its data.
 * The last event is replayed to a collector that starts later, so a screen opened by an event
 * still receives it. send, post, publish and emit with one argument all post a bare event.
 */
class EventBus {
    init {
        made = this
    }

    val events = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 64)

    val flow: SharedFlow<Any> get() = events

    /** How many events were posted, and how many of them home's collector had seen when it last took one. */
    private var posted = 0L
    private var seen = 0L

    /**
     * The bare CartEvents posted, that home's collector hands on while home is shown
     * (app.greetings.EventBusCollector): the last one replayed only if posted since home last took one, so that
     * an event posted while home was away reaches it once, and none twice.
     */
    val eventFlow: kotlinx.coroutines.flow.Flow<app.constants.CartEvent>
        get() = events.drop(if (posted == seen) events.replayCache.size else 0).onEach { seen = posted }.filterIsInstance()

    suspend fun send(event: Any) {
        posted++
        events.emit(event)
    }

    suspend fun post(event: Any) = send(event)

    suspend fun publish(event: Any) = send(event)

    suspend fun emit(event: Any) = send(event)

    suspend fun emit(event: Any, data: Any?) {
        posted++
        events.emit(Pair(event, data))
    }

    /** The full menu's store: the last store id set, or [menuItems] when its menu must load again. */
    val menuItemsFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)

    fun setNewPreviousStoreId(storeId: Any?) {
        menuItemsFlow.value = storeId
    }

    companion object {
        /** The last bus made: one per application, so the running application's (app.ui.common.appEventBus). */
        @Volatile
        var made: EventBus? = null
            private set

        /** Set on [menuItemsFlow] when the full menu must load again. */
        const val menuItems = "menu_items"
    }

    /** Hands every event of type [T] posted on the bus to [handler] while the caller runs. */
    suspend inline fun <reified T> observeEvents(crossinline handler: suspend (T) -> Unit) =
        events.filterIsInstance<T>().collect { handler(it) }
}
