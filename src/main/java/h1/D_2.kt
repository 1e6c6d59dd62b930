/**
 * Bridge: the shrunk name of ConstraintLayout's dimension (DimensionDescription), which the older library the first
 * commit was built with made from a lambda of the solver state: `h1.D_2(h1.B_2.h)` is Dimension.fillToConstraints
 * (the served 1.1 makes its descriptions from symbols, so the lambda handed in picks the served dimension).
 * a = ConstrainScope's height setter: the lowered constrain blocks set it after linking the top and the bottom.
 */
package h1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

typealias D_2 = Dimension

fun D_2(base: Any?): Dimension = when (base) {
    B_2.h -> Dimension.fillToConstraints
    else -> throw IllegalArgumentException("no dimension for $base")
}

fun ConstrainScope.a(dimension: Dimension) {
    height = dimension
}
