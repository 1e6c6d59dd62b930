/** Bridge: the shrunk name of androidx.compose.ui.node.DelegatingNode (p = its first delegate, internal). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

typealias s_2 = DelegatingNode

val DelegatingNode.p: Modifier.Node? get() = delegate
