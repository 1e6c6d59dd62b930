/** Bridge: the density a sheet's threshold lambda reads (MultiActionFunction kind 11: `scopeFor(b_2.b)` = the velocity threshold's pixels). */
package intrinsics

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias IntrinsicScope = Density

/** [dp], a lowered Dp, in pixels. */
fun IntrinsicScope.scopeFor(dp: Float): Float = Dp(dp).toPx()
