/** Bridge: the shrunk name of androidx.compose.ui.input.pointer.PointerInputChange (c = its position, packed). */
package A0

import androidx.compose.ui.input.pointer.PointerInputChange
import n0.a

typealias v_2 = PointerInputChange

val PointerInputChange.c: Long get() = position.a
