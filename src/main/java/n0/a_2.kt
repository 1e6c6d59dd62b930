/**
 * Bridge: the shrunk name of androidx.compose.ui.geometry.CornerRadius (statics on the packed value, extensions of
 * CornerRadius' companion so that `n0.a_2.b(x)` reaches them: b = x, c = y; a rounded rectangle is circular when
 * every corner's b and c agree).
 */
package n0

import androidx.compose.ui.geometry.CornerRadius

typealias a_2 = CornerRadius

fun CornerRadius.Companion.b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

fun CornerRadius.Companion.c(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
