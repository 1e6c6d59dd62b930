/*
 * Setter for a captured MutableState, chosen by kind: kind 0 stores a positioned layout's offset
 * as a float, and any other kind stores a Boolean.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import app.ui.components.LayoutMetrics
import app.ui.geometry.PixelValues
import app.ui.placement.PositionedLayout

class StateSetterLambda(
    val state: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val coordinates = value as PositionedLayout
                val position = PixelValues.asFloat(LayoutMetrics.offsetOf(coordinates))
                state.value = position
            }

            else -> {
                // A null or non-Boolean value throws here and leaves the state unchanged.
                val flag = value as Boolean
                state.value = flag
            }
        }
    }
}
