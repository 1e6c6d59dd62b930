/**
 * Bridge: the shrunk name of androidx.compose.runtime.MutableFloatState (what mutableFloatStateOf makes;
 * R = its floatValue setter).
 */
package U

import androidx.compose.runtime.MutableFloatState

typealias q0_2 = MutableFloatState

/** floatValue = value */
fun MutableFloatState.R(value: Float) {
    floatValue = value
}
