/** Bridge: the renamed androidx.compose.ui.node.ObserverModifierNode. */
package node

typealias ObserverNode = androidx.compose.ui.node.ObserverModifierNode
