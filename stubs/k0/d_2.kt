/**
 * Stand-in under the shrunk name of Compose's drag-and-drop node (internal to the library, its fields private), as the
 * drop's end walks it (app/bridge/LambdaDispatcher kind 12): b.n = the node is attached, p = its last child drop target,
 * o = its own target; u0 walks a node's descendants with a visitor. At a session's start (app/ui/lambdas2/ActionLambda
 * kind 13) onDragAndDropStart is asked for the node's drop target, kept in p. Nothing of the app creates one.
 */
package k0

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

class d_2 {
    @JvmField val b: NodeState = NodeState()
    @JvmField var p: d_2? = null
    @JvmField var o: Any? = null
    @JvmField var onDragAndDropStart: (DragAndDropEvent?) -> d_2? = { null }

    class NodeState {
        @JvmField var n: Boolean = false
    }
}

/** Visits the node's descendants (its child target chain) until the visitor cancels. */
fun u6.l.u0(node: d_2, visitor: (Any?) -> Any?) {
    var child = node.p
    while (child != null) {
        when (visitor(child)) {
            TraverseDescendantsAction.CancelTraversal -> return
            TraverseDescendantsAction.SkipSubtreeAndContinueTraversal -> return
            else -> child = child.p
        }
    }
}
