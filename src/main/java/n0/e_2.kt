/** Bridge: the shrunk name of androidx.compose.ui.geometry.Rect (a = left, b = top: the border's path bounds, translated to before its image is drawn). */
package n0

import androidx.compose.ui.geometry.Rect

typealias e_2 = Rect

val Rect.a: Float get() = left

val Rect.b: Float get() = top
