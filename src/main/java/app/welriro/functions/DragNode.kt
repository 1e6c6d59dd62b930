package app.welriro.functions

import androidx.compose.ui.node.DelegatingNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

/**
 * The drag gesture node (foundation's DragGestureNode, internal: typed by its public base DelegatingNode) as
 * PointerOrAppBarLambda's drag start reads it. Its state is private to the node and no served API opens it,
 * so the members read here reach the node's own fields by reflection.
 */
typealias DragNode = DelegatingNode

private val dragGestureNode by lazy { Class.forName("androidx.compose.foundation.gestures.DragGestureNode") }

private fun dragField(name: String) =
    dragGestureNode.getDeclaredField(name).apply { isAccessible = true }

private val canDragField by lazy { dragField("canDrag") }
private val listeningField by lazy { dragField("isListeningForEvents") }
private val channelField by lazy { dragField("channel") }
private val startListeningMethod by lazy {
    dragGestureNode.getDeclaredMethod("startListeningForEvents").apply { isAccessible = true }
}

/** Whether a down change may start a drag. */
@Suppress("UNCHECKED_CAST")
val DragNode.canDrag: (Any?) -> Any? get() = canDragField.get(this) as (Any?) -> Any?

/** Whether the node's event listener already runs. */
var DragNode.isListeningToEvents: Boolean
    get() = listeningField.getBoolean(this)
    set(value) = listeningField.setBoolean(this, value)

/** The node's channel of drag events, made at the first drag start. */
@Suppress("UNCHECKED_CAST")
var DragNode.dragEventChannel: Channel<Any?>?
    get() = channelField.get(this) as Channel<Any?>?
    set(value) = channelField.set(this, value)

/** z0: the node's coroutine scope. */
fun DragNode.z0(): CoroutineScope = coroutineScope

/** e: offers an event to the channel without suspending (trySend). */
fun Channel<Any?>.e(element: Any?) = trySend(element)

/** The drag event that starts a drag at [offset] (DragEvent.DragStarted, a private constructor). */
fun AddressOffsetValue(offset: Long): Any =
    Class.forName("androidx.compose.foundation.gestures.DragEvent\$DragStarted")
        .getDeclaredConstructor(Long::class.javaPrimitiveType).apply { isAccessible = true }
        .newInstance(offset)

/**
 * The node's event listener, launched in its scope at the first drag start: it takes the drag events from the
 * channel and runs the node's drag for each (the node's own startListeningForEvents).
 */
class ScrollDataContinuation(private val node: DragNode, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        startListeningMethod.invoke(node)
    }
}
