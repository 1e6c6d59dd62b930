/** Bridge: the shrunk name of material-ripple's RippleNode, as the delegatable node that the ripple factory makes. */
package T

typealias y_2 = androidx.compose.ui.node.DelegatableNode
