/**
 * Bridge: the shrunk name of AndroidViewHolder's file statics (a = the private layoutAccordingTo: lay the held view out
 * at the layout node's position in the root, at its measured size).
 */
package e1

import android.view.View
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.positionInRoot
import kotlin.math.roundToInt

object r_2 {
    @JvmStatic
    fun a(view: View, layoutNode: LayoutInfo) {
        val position = layoutNode.coordinates.positionInRoot()
        val x = position.x.roundToInt()
        val y = position.y.roundToInt()
        view.layout(x, y, x + view.measuredWidth, y + view.measuredHeight)
    }
}
