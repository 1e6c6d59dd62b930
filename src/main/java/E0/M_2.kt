/**
 * Bridge: SubcomposeLayoutState's setMeasurePolicy lambda inlines its state's createMeasurePolicy: M_2(state, block,
 * message) is that measure policy (the library's anonymous class, whose third argument is the state's private
 * NoIntrinsicsMessage, read as q).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package E0

import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

val LayoutNodeSubcompositionsState.q: String
    get() = LayoutNodeSubcompositionsState::class.java.getDeclaredField("NoIntrinsicsMessage")
        .apply { isAccessible = true }.get(this) as String

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun M_2(state: LayoutNodeSubcompositionsState, block: Function2<*, *, *>, message: String): MeasurePolicy =
    state.createMeasurePolicy(block as SubcomposeMeasureScope.(Constraints) -> MeasureResult)
