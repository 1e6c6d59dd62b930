/** Bridge: the renamed androidx.compose.ui.node.CompositionLocalConsumerModifierNode. */
package node

typealias LocalConsumerNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
