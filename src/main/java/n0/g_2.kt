/** Bridge: the shrunk name of androidx.compose.ui.geometry.Size (a = its packed value: width in the high 32 bits, height in the low). */
package n0

import androidx.compose.ui.geometry.Size

typealias g_2 = Size

val Size.a: Long get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
