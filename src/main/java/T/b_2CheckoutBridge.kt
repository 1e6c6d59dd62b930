/** Bridge: the shrunk name of material-ripple's AndroidRippleNode (internal) as a type: the draw node it is (DispatchingLambda kind 10 redraws it). */
package T

typealias b_2 = androidx.compose.ui.node.DrawModifierNode
