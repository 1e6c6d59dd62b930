/** Bridge: the shrunk name of an R8-merged class of Compose UI node statics (j0 = invalidateMeasurement of a layout node). */
package u6

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement

object c_2 {
    @JvmStatic
    fun j0(node: DelegatableNode) = (node as LayoutModifierNode).invalidateMeasurement()
}
