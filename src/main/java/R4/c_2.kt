/** Bridge: the shrunk name of an R8-merged class of Compose UI node statics (N = invalidateDraw of a draw node; Q = mutableFloatStateOf). */
package R4

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

object c_2 {
    @JvmStatic
    fun N(node: DrawModifierNode) = node.invalidateDraw()

    @JvmStatic
    fun Q(value: Float): MutableFloatState = mutableFloatStateOf(value)
}
