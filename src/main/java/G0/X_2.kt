/**
 * Bridge: the shrunk name of ui's LayoutNodeLayoutDelegate.MeasurePassDelegate (internal), and the members its
 * layout-children block reads (DispatchingLambda kind 4: clear the children's place order, place them, then mark
 * those whose order changed). I = the delegate it belongs to, on which k = nextChildPlaceOrder and a = the layout
 * node; on a node v() = its children vector (d = size, b = the backing array), y = its layout delegate (r = that
 * delegate's measure pass), t() = placeOrder, L() = onZSortedChildrenInvalidated, y() = invalidateLayer; on a measure
 * pass h = previousPlaceOrder, i = placeOrder, u = isPlacedByParent, l_2 = measuredByParent as the shrinker unboxes
 * the enum (ordinal + 1: 2 = InLayoutBlock, 3 = NotUsed), v = alignmentLines (d = usedDuringParentLayout, e =
 * previousUsedDuringParentLayout), k() = innerCoordinator, C0() = markSubtreeAsNotPlaced; G0() = a coordinator's
 * measure result, n() = its placeChildren. The private ones (the outer delegate, its node and counter, the two
 * place-order setters, markSubtreeAsNotPlaced) are opened by no API, so they are reached on the objects themselves.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE"
)

package G0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate
import androidx.compose.ui.node.NodeCoordinator

typealias X_2 = MeasurePassDelegate

private fun Any.field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

val MeasurePassDelegate.I: LayoutNodeLayoutDelegate
    get() = field(MeasurePassDelegate::class.java, "this\$0").get(this) as LayoutNodeLayoutDelegate

var LayoutNodeLayoutDelegate.k: Int
    get() = field(LayoutNodeLayoutDelegate::class.java, "nextChildPlaceOrder").getInt(this)
    set(value) = field(LayoutNodeLayoutDelegate::class.java, "nextChildPlaceOrder").setInt(this, value)

val LayoutNodeLayoutDelegate.a: LayoutNode
    get() = field(LayoutNodeLayoutDelegate::class.java, "layoutNode").get(this) as LayoutNode

val LayoutNodeLayoutDelegate.r: MeasurePassDelegate get() = measurePassDelegate

fun LayoutNode.v(): MutableVector<LayoutNode> = _children

val <T> MutableVector<T>.d: Int get() = size

val <T> MutableVector<T>.b: Array<T?> get() = this.content

val LayoutNode.y: LayoutNodeLayoutDelegate get() = layoutDelegate

fun LayoutNode.t(): Int = placeOrder

fun LayoutNode.L() = onZSortedChildrenInvalidated()

fun LayoutNode.y() = invalidateLayer()

var MeasurePassDelegate.h: Int
    get() = previousPlaceOrder
    set(value) = field(MeasurePassDelegate::class.java, "previousPlaceOrder").setInt(this, value)

var MeasurePassDelegate.i: Int
    get() = placeOrder
    set(value) = field(MeasurePassDelegate::class.java, "placeOrder").setInt(this, value)

var MeasurePassDelegate.u: Boolean
    get() = isPlacedByParent
    set(value) { isPlacedByParent = value }

var MeasurePassDelegate.l_2: Int
    get() = measuredByParent.ordinal + 1
    set(value) { measuredByParent = LayoutNode.UsageByParent.entries[value - 1] }

val MeasurePassDelegate.v: AlignmentLines get() = alignmentLines

var AlignmentLines.d: Boolean
    get() = usedDuringParentLayout
    set(value) { usedDuringParentLayout = value }

var AlignmentLines.e: Boolean
    get() = previousUsedDuringParentLayout
    set(value) { previousUsedDuringParentLayout = value }

fun MeasurePassDelegate.k(): NodeCoordinator = innerCoordinator

fun MeasurePassDelegate.C0() {
    MeasurePassDelegate::class.java.getDeclaredMethod("markSubtreeAsNotPlaced").apply { isAccessible = true }.invoke(this)
}

fun NodeCoordinator.G0(): MeasureResult = measureResult

fun MeasureResult.n() = placeChildren()
