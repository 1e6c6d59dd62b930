/** Bridge: Compose's positionInRoot as a packed Offset (u6.o_2.e0) under the readable name its callers use: offsetOf. */
package app.ui.components

import androidx.compose.ui.layout.LayoutCoordinates

object LayoutMetrics {
    @JvmStatic
    fun offsetOf(coordinates: LayoutCoordinates): Long = u6.o_2.e0(coordinates)
}
