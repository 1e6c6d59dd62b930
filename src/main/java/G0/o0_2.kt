/** Bridge: the shrunk name of NodeCoordinator's companion statics as a draw block reads them (h = onCommitAffectingLayer). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package G0

import androidx.compose.ui.node.NodeCoordinator

object o0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val h: (NodeCoordinator) -> Unit =
        NodeCoordinator::class.java.getMethod("access\$getOnCommitAffectingLayer\$cp").invoke(null) as (NodeCoordinator) -> Unit
}
