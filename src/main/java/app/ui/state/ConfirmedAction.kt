/*
 * Walks a layout tree one step per run. It looks up the node at the state's index below the
 * current node and, if one is found, records it with a new action for that node, so the walk
 * continues when the callback runs that action.
 */
package app.ui.state

import app.node.LayoutNode

class ConfirmedAction(
    val owner: CheckoutViewModel,
    val node: LayoutNode,
    val state: ListState,
    val timestamp: Long,
    val callback: NodeCallback,
    val animated: Boolean,
    val force: Boolean,
    val scale: Float,
) : () -> Unit {
    override fun invoke() {
        // When no node is found, the walk ends and the view model dispatches to the child instead.
        val next = ServerErrorDataModel.findNode(node, state.index())
        if (next == null) {
            owner.dispatchChild(state, timestamp, callback, animated, force)
        } else {
            callback.record(
                next,
                scale,
                force,
                ConfirmedAction(owner, next, state, timestamp, callback, animated, force, scale),
            )
        }
    }
}
