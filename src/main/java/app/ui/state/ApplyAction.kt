/*
 * Captures everything needed to resume a dispatch. When run, it looks up the node at the state's
 * index under the captured node and hands it, with the other captured values, to the view model.
 */
package app.ui.state

import app.node.LayoutNode

class ApplyAction(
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
        owner.dispatchFrom(
            ServerErrorDataModel.findNode(node, state.index()),
            state,
            timestamp,
            callback,
            animated,
            force,
            scale,
        )
    }
}
