/** Bridge: Offset's y of a packed offset (n0.d_2.e) under the readable name its callers use: asFloat(packed). */
package app.ui.geometry

import androidx.compose.ui.geometry.Offset
import n0.e

object PixelValues {
    @JvmStatic
    fun asFloat(packed: Long): Float = Offset.e(packed)
}
