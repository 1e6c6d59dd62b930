/**
 * Bridge: `app.scroll.ScrollableNode` is foundation's lazy-layout semantics node (LazyLayoutSemanticsModifierNode,
 * private there, reached as its public supertype Modifier.Node); app/scroll/ScrollableNode.kt is the first commit's
 * copy of it and stays out as a library copy. MultiActionFunction kind 8 is one of the node's lambdas: it reads the
 * node's semantic state (LazyLayoutSemanticState: viewport, scroll offset, max scroll offset) and orientation here.
 */
package app.scroll

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

typealias ScrollableNode = Modifier.Node

/** Kind 8: the node's scroll state, read from its private fields. */
val ScrollableNode.scrollState: LazyScrollState get() = LazyScrollState(this)

/** A lazy-layout semantics node's scroll as kind 8 reads it: state.layout() gives its layout figures. */
class LazyScrollState(private val node: ScrollableNode) {
    private fun field(name: String): Any? = node.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(node)
    private val semantics: Any? get() = field("state")
    private fun read(getter: String): Number = semantics!!.javaClass.getMethod(getter).apply { isAccessible = true }.invoke(semantics) as Number

    val state: LazyScrollState get() = this
    fun layout(): LazyScrollState = this

    val orientation: Orientation get() = field("orientation") as Orientation
    /** The viewport's size along the orientation (the other side is 0). */
    val viewportSize: IntSize get() = read("getViewport").toInt().let { if (orientation == Orientation.Vertical) IntSize(0, it) else IntSize(it, 0) }
    /** How far the content is scrolled. */
    val offset: Int get() = read("getScrollOffset").toInt()
    /** The content's whole length: the viewport plus what can be scrolled. */
    val extent: Int get() = read("getMaxScrollOffset").toInt() + read("getViewport").toInt()
}

/** IntSize's sides, as kind 8 calls them. */
fun IntSize.width(): Int = width
fun IntSize.height(): Int = height
