/** Bridge: the shrunk name of androidx.compose.ui.graphics.Matrix (a text field's screen transform handed in; `a` its values, which `u6.o_2.S(c).d0(c, values)` fills). */
package o0

import androidx.compose.ui.graphics.Matrix

typealias I_2 = Matrix

/** The matrix's values (its one field). */
val Matrix.a: FloatArray get() = values
