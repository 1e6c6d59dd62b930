/** Bridge: the shrunk name of androidx.compose.ui.node.LayoutNode (internal; E = isPlaced). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package G0

import androidx.compose.ui.node.LayoutNode

typealias Q = LayoutNode

fun LayoutNode.E(): Boolean = isPlaced

/** x = the node's modifier chain (nodes, internal); on it, f = head and e = tail. */
val LayoutNode.x get() = nodes
val androidx.compose.ui.node.NodeChain.f: androidx.compose.ui.Modifier.Node get() = head
val androidx.compose.ui.node.NodeChain.e: androidx.compose.ui.Modifier.Node get() = tail

/** b0 = the node's measure-policy setter (SubcomposeLayoutState's setMeasurePolicy lambda calls it). */
fun LayoutNode.b0(policy: androidx.compose.ui.layout.MeasurePolicy) { measurePolicy = policy }

/**
 * w = canMultiMeasure: the field declared right before nodes (x), as w comes right before x; set to true by a
 * singleton `{ node -> node.w = true }` (app/ui/compose/EnableFlagFunction.kt), MultiMeasureLayout's init block.
 */
var LayoutNode.w: Boolean
    get() = canMultiMeasure
    set(value) { canMultiMeasure = value }
