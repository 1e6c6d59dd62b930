/**
 * Bridge: the shrunk name of androidx.compose.ui.unit.Dp (b = its value; the static a = equals of two unboxed
 * Dps, an extension of Dp's companion so that `b1.e_2.a(x, y)` reaches it).
 */
package b1

import androidx.compose.ui.unit.Dp

typealias e_2 = Dp

val Dp.b: Float get() = value

fun Dp.Companion.a(first: Float, second: Float): Boolean = first == second
