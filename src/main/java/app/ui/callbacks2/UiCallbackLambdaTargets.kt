@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST"
)

package app.ui.callbacks2

import G0.a as layoutNodeOf
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate
import androidx.compose.ui.node.NodeCoordinator

/*
 * UiCallbackLambda kind 1 is compose-ui's place-the-outer-coordinator block of a layout node's measure pass (library
 * code): the names it reads on the layout delegate, its coordinator and its measure pass (private fields by reflection).
 */

/** The delegate's outer coordinator (a()) and its layout node (a). */
internal fun LayoutNodeLayoutDelegate.a(): NodeCoordinator = outerCoordinator
internal val LayoutNodeLayoutDelegate.a: LayoutNode get() = layoutNodeOf

/** A coordinator's wrapping coordinator (p) and placement scope (j). */
internal val NodeCoordinator.p: NodeCoordinator? get() = wrappedBy
internal val NodeCoordinator.j: Placeable.PlacementScope get() = placementScope

private fun MeasurePassDelegate.outer(name: String): Any? =
    MeasurePassDelegate::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The pending outer placement: C = its layer block, D = its layer, E = its packed position, F = its z-index. */
internal val MeasurePassDelegate.C get() = outer("placeOuterCoordinatorLayerBlock") as ((GraphicsLayerScope) -> Unit)?
internal val MeasurePassDelegate.D get() = outer("placeOuterCoordinatorLayer") as GraphicsLayer?
internal val MeasurePassDelegate.E get() = outer("placeOuterCoordinatorPosition") as Long
internal val MeasurePassDelegate.F get() = outer("placeOuterCoordinatorZIndex") as Float

/** q0: the protected placeAt(position, zIndex, layer) with a graphics layer (its name mangled: reflection). */
internal fun Placeable.q0(position: Long, zIndex: Float, layer: GraphicsLayer) {
    Placeable::class.java.getDeclaredMethod(
        "placeAt-f8xVGno", Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, GraphicsLayer::class.java
    ).apply { isAccessible = true }.invoke(this, position, zIndex, layer)
}
