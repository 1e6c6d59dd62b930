/**
 * Bridge: the shrunk name of androidx.compose.ui.node.NodeCoordinator (internal): m_2 = layoutNode,
 * E_3 = lastLayerDrawingWasSkipped, H = the companion's graphicsLayerScope
 * (the scope a layer block runs on).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package G0

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias v0_2 = NodeCoordinator

val NodeCoordinator.m_2: LayoutNode get() = layoutNode

/** Written through the accessor the class keeps for its own draw block (the field is private). */
var NodeCoordinator.E_3: Boolean
    get() = lastLayerDrawingWasSkipped
    set(value) {
        NodeCoordinator::class.java.getMethod("access\$setLastLayerDrawingWasSkipped\$p", NodeCoordinator::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, this, value)
    }

val NodeCoordinator.Companion.H: ReusableGraphicsLayerScope
    get() = NodeCoordinator::class.java.getMethod("access\$getGraphicsLayerScope\$cp").invoke(null) as ReusableGraphicsLayerScope

/** On H: p = shape, s = size, u = layoutDirection, t = graphicsDensity, v = outline (ActionDispatcher2 kind 4, updateOutline). */
val ReusableGraphicsLayerScope.p: Shape get() = shape
val ReusableGraphicsLayerScope.s: Size get() = size
val ReusableGraphicsLayerScope.u: LayoutDirection get() = layoutDirection
val ReusableGraphicsLayerScope.t: Density get() = graphicsDensity
var ReusableGraphicsLayerScope.v: Outline?
    get() = outline
    set(value) { outline = value }

/** p = wrappedBy (the coordinator that wraps this one), d1 = invalidateLayer: the parent-layer invalidation (FragmentActionRunner kind 3). */
val NodeCoordinator.p: NodeCoordinator? get() = wrappedBy
fun NodeCoordinator.d1() = invalidateLayer()
