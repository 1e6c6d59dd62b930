/**
 * Bridge: the shrunk name of androidx.compose.ui.node.NodeCoordinator (internal): m_2 = layoutNode,
 * E_3 = lastLayerDrawingWasSkipped, H = the companion's onCommitAffectingLayer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package G0

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator

typealias v0_2 = NodeCoordinator

val NodeCoordinator.m_2: LayoutNode get() = layoutNode

/** Written through the accessor the class keeps for its own draw block (the field is private). */
var NodeCoordinator.E_3: Boolean
    get() = lastLayerDrawingWasSkipped
    set(value) {
        NodeCoordinator::class.java.getMethod("access\$setLastLayerDrawingWasSkipped\$p", NodeCoordinator::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, this, value)
    }

@Suppress("UNCHECKED_CAST")
val NodeCoordinator.Companion.H: (NodeCoordinator) -> Unit
    get() = NodeCoordinator::class.java.getMethod("access\$getOnCommitAffectingLayer\$cp").invoke(null) as (NodeCoordinator) -> Unit
