/**
 * Bridges for the library code that R8 merged into DispatchingLambda: kind 4 is compose-ui's measure pass laying out
 * a node's children (G0.X_2, the MeasurePassDelegate: the place orders cleared, the children placed, the changed ones
 * marked), kind 17 lottie-compose's animatable at its end (s3.g_2). The members under the shrunk names read; those the
 * served classes keep private are reached by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.callbacks2

import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeCoordinator

private typealias Pass = LayoutNodeLayoutDelegate.MeasurePassDelegate

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** The pass's node delegate (I), its next child's place order (k) and its node (a), whose children are v(). */
val Pass.I: LayoutNodeLayoutDelegate get() = field(Pass::class.java, "this$0").get(this) as LayoutNodeLayoutDelegate
var LayoutNodeLayoutDelegate.k: Int
    get() = field(LayoutNodeLayoutDelegate::class.java, "nextChildPlaceOrder").getInt(this)
    set(value) = field(LayoutNodeLayoutDelegate::class.java, "nextChildPlaceOrder").setInt(this, value)
val LayoutNodeLayoutDelegate.a: LayoutNode get() = field(LayoutNodeLayoutDelegate::class.java, "layoutNode").get(this) as LayoutNode
fun LayoutNode.v(): MutableVector<LayoutNode> = _children
val MutableVector<*>.d: Int get() = size
val MutableVector<*>.b: Array<*> get() = this.content

/** A child node's delegate (y), its measure pass (r), its place order (t()); L() and y() mark its parent's order and layer stale. */
val LayoutNode.y: LayoutNodeLayoutDelegate get() = layoutDelegate
val LayoutNodeLayoutDelegate.r: Pass get() = measurePassDelegate
fun LayoutNode.t(): Int = placeOrder
fun LayoutNode.L() = onZSortedChildrenInvalidated()
fun LayoutNode.y() = invalidateLayer()

/** The pass's previous (h) and current (i) place order, placed by its parent (u), measured-by-parent use (l_2: 1 measure, 2 layout, 3 none). */
var Pass.h: Int
    get() = previousPlaceOrder
    set(value) = field(Pass::class.java, "previousPlaceOrder").setInt(this, value)
var Pass.i: Int
    get() = placeOrder
    set(value) = field(Pass::class.java, "placeOrder").setInt(this, value)
var Pass.u: Boolean
    get() = isPlacedByParent
    set(value) { isPlacedByParent = value }
var Pass.l_2: Int
    get() = measuredByParent.ordinal + 1
    set(value) { measuredByParent = LayoutNode.UsageByParent.entries[value - 1] }
/** Its alignment lines (v): used in the parent's layout (d), and in the one before (e). */
val Pass.v: AlignmentLines get() = alignmentLines
var AlignmentLines.d: Boolean
    get() = usedDuringParentLayout
    set(value) { usedDuringParentLayout = value }
var AlignmentLines.e: Boolean
    get() = previousUsedDuringParentLayout
    set(value) { previousUsedDuringParentLayout = value }
/** The subtree marked as not placed (C0). */
fun Pass.C0() {
    Pass::class.java.getDeclaredMethod("markSubtreeAsNotPlaced").apply { isAccessible = true }.invoke(this)
}
/** The inner coordinator (k()), its measure result (G0()), whose children are placed (n()). */
fun Pass.k(): NodeCoordinator = innerCoordinator
fun NodeCoordinator.G0(): MeasureResult = measureResult
fun MeasureResult.n() = placeChildren()

/** Kind 17: the animatable's iteration (d) and iterations (e), its progress (c()) and its end (j), as its own isAtEnd compares them. */
val s3.g_2.d: State<Int> get() = derivedStateOf { iteration }
val s3.g_2.e: State<Int> get() = derivedStateOf { iterations }
fun s3.g_2.c(): Float = progress
val s3.g_2.j: State<Float>
    get() = derivedStateOf {
        val spec = clipSpec
        val composition = composition
        when {
            spec == null || composition == null -> if (speed < 0) 0f else 1f
            speed < 0 -> spec.getMinProgress(composition)
            else -> spec.getMaxProgress(composition)
        }
    }
