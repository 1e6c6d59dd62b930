/** Bridge: the shrunk name of androidx.compose.ui.node.LayoutNodeKt (a = requireOwner). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package G0

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner

object U_2 {
    @JvmStatic
    fun a(node: LayoutNode): Owner = node.requireOwner()
}
