/**
 * Bridge: the shrunk name of androidx.constraintlayout.compose.ConstrainScope, the receiver of constrainAs
 * (c = parent, d = top, e = start, f = bottom, g = end, as its callers link them: e and g to vertical anchors,
 * d and f to horizontal ones, d to a parent's top and f to a parent's bottom).
 */
package h1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

typealias n_2 = ConstrainScope

val ConstrainScope.c: ConstrainedLayoutReference get() = parent

val ConstrainScope.d: HorizontalAnchorable get() = top

val ConstrainScope.e: VerticalAnchorable get() = start

val ConstrainScope.f: HorizontalAnchorable get() = bottom

val ConstrainScope.g: VerticalAnchorable get() = end
