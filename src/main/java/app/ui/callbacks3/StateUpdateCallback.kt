/*
 * Writes an incoming value into one MutableState, converted according to kind: kinds 0 and 1 write
 * a Boolean, kind 2 writes the y position in root of layout coordinates, and kind 3 writes a
 * String.
 */
package app.ui.callbacks3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import app.ui.effects.StateDisposableResult

class StateUpdateCallback(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any?
{
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> state.value = value as Boolean
            1 -> state.value = value as Boolean
            2 -> state.value = (value as LayoutCoordinates).positionInRoot().y
            3 -> state.value = value as String
            else -> {
                // Any other kind ignores the value, sets the state to true and returns a
                // StateDisposableResult wrapping the state instead of Unit.
                state.value = true
                return StateDisposableResult(state)
            }
        }
        return Unit
    }
}
