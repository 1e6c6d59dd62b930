/*
 * Callback that stores its argument in a state, first converting it according to kind.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.ui.common.layoutPosition
import app.ui.geometry.positionValue

class StateSetterCallback(
    private val kind: Int,
    private val targetState: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kinds 0 and 2 need a String or the cast throws, kind 1 stores anything including null,
        // and every other kind expects LayoutCoordinates.
        when (kind) {
            0 -> targetState.value = value as String
            1 -> targetState.value = value
            2 -> targetState.value = value as String
            // Stores a value derived from the laid-out coordinates.
            else -> targetState.value = positionValue(layoutPosition(value as LayoutCoordinates))
        }
    }
}
