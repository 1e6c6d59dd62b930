/**
 * Bridge: the shrunk name of androidx.constraintlayout.compose.ConstraintLayoutScope, the receiver of a
 * ConstraintLayout's content (i = reset, h = createRefs, whose b hands back the scope that g = createRef
 * makes each reference from; f = constrainAs, called on the scope).
 */
package h1

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

typealias v_2 = ConstraintLayoutScope

fun ConstraintLayoutScope.i() = reset()

/** createRefs: the references' holder, whose [RefsHolder.b] is the scope each reference comes from. */
fun ConstraintLayoutScope.h(): RefsHolder = RefsHolder(this)

class RefsHolder(@JvmField val b: ConstraintLayoutScope)

fun ConstraintLayoutScope.g(): ConstrainedLayoutReference = createRef()

@Suppress("UNCHECKED_CAST")
fun ConstraintLayoutScope.f(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<*, *>): Modifier =
    modifier.constrainAs(ref, block as (ConstrainScope) -> Unit)
