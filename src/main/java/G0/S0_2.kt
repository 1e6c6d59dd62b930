/**
 * Bridge: the shrunk name of androidx.compose.ui.node.TailModifierNode, a node chain's tail. That class is
 * internal and its callers only hold it as a modifier node, so the name stands for Modifier.Node.
 */
package G0

typealias S0_2 = androidx.compose.ui.Modifier.Node
