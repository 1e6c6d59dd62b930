/** Bridge: Offset's y of a packed offset (n0.d_2.e) under the readable name its callers use (a laid-out field's position). */
package app.ui.geometry

import androidx.compose.ui.geometry.Offset
import n0.e

fun positionValue(packed: Long): Float = Offset.e(packed)
