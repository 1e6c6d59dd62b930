/** Bridge: the renamed androidx.compose.ui.Modifier.Node (the base of a modifier node). */
package modifier

typealias NodeBase = androidx.compose.ui.Modifier.Node
