/** Bridge: the shrunk name of androidx.compose.ui.node.LayoutNode (internal; E = isPlaced). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package G0

import androidx.compose.ui.node.LayoutNode

typealias Q = LayoutNode

fun LayoutNode.E(): Boolean = isPlaced
