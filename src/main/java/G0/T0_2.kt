/** Bridge: the shrunk name of androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction (ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal: what a traverseDescendants block returns). */
package G0

import androidx.compose.ui.node.TraversableNode

typealias T0_2 = TraversableNode.Companion.TraverseDescendantsAction
