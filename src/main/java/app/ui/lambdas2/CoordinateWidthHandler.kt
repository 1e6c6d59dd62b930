/*
 * Single-argument callback whose work depends on mode. Mode 0 hands a semantics receiver and the
 * state's string to N0.C_2.f. Other modes treat the argument as layout coordinates and store
 * n0.d_2.e of their layoutOffset in the state.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import components.layoutOffset
import n0.e

internal class CoordinateWidthHandler(
    private val state: MutableState<Any?>,
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (mode) {
            // Both branches cast without checking, so an argument or state value of another type
            // throws ClassCastException.
            0 -> N0.C_2.f(value as SemanticsPropertyReceiver, state.value as String)
            else -> {
                val coordinate = value as LayoutCoordinates
                state.value = n0.d_2.e(layoutOffset(coordinate))
            }
        }
    }
}
