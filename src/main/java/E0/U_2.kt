/**
 * Bridge: the shrunk name of androidx.compose.ui.layout.Measurable (a = measure with the packed constraints that
 * `b1.a_2.a` unboxes, g = parentData).
 */
package E0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

typealias U_2 = Measurable

fun Measurable.a(constraints: Long): Placeable = measure(Constraints(constraints))

fun Measurable.g(): Any? = parentData
