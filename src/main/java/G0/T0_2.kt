/** Bridge: the shrunk name of androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction (ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal: what a traverseDescendants block returns). */
package G0

import androidx.compose.ui.node.TraversableNode

typealias T0_2 = TraversableNode.Companion.TraverseDescendantsAction
/** Bridge: the shrunk name of Compose's TraversableNode.Companion.TraverseDescendantsAction (the traversal lambdas' answers). */
package G0

typealias T0_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
