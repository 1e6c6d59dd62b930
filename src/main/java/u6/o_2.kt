/** Bridge: the shrunk name of Compose's LayoutCoordinates statics (e0 = positionInRoot, as a packed offset; S = findRootCoordinates). */
package u6

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.positionInRoot
import n0.a

object o_2 {
    @JvmStatic
    fun e0(coordinates: LayoutCoordinates): Long = coordinates.positionInRoot().a

    /** The root of the coordinates' layout tree (boundsInRoot and the text field's screen transform start from it). */
    @JvmStatic
    fun S(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()
}

