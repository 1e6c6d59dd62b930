/**
 * Bridge: Compose's positionInRoot under the readable name its callers use: layoutPosition(coordinates) is the
 * packed Offset that u6.o_2.e0 gives, read back by positionValue as the position a field's state keeps.
 */
package app.ui.common

import androidx.compose.ui.layout.LayoutCoordinates

fun layoutPosition(coordinates: LayoutCoordinates): Long = u6.o_2.e0(coordinates)
