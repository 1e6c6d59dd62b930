/** Bridge: the shrunk name of androidx.compose.ui.node.LayoutNode (internal: typed by its public LayoutInfo). */
package G0

typealias Q = androidx.compose.ui.layout.LayoutInfo
