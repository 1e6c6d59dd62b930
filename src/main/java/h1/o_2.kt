/**
 * Bridge: the shrunk name of androidx.constraintlayout.compose.ConstrainedLayoutReference, a reference of
 * createRefs or a scope's parent (b = top, d = bottom, e = end: a scope's top links to b or d, its bottom to a
 * parent's d, its start to e).
 */
package h1

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

typealias o_2 = ConstrainedLayoutReference

val ConstrainedLayoutReference.b: ConstraintLayoutBaseScope.HorizontalAnchor get() = top

val ConstrainedLayoutReference.d: ConstraintLayoutBaseScope.HorizontalAnchor get() = bottom

val ConstrainedLayoutReference.e: ConstraintLayoutBaseScope.VerticalAnchor get() = end
