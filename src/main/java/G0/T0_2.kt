/** Bridge: the shrunk name of Compose's TraversableNode.Companion.TraverseDescendantsAction (the traversal lambdas' answers). */
package G0

typealias T0_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
