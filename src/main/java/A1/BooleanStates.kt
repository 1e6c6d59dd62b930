/** A Boolean state read and set in the call form of the lowered address sheet handlers (app/ui/screens/AddressUpdateCoroutine, AddressSubmitAction; in no file). */
package A1

import androidx.compose.runtime.MutableState

object BooleanStates {
    @JvmStatic
    fun get(state: MutableState<Boolean>): Boolean = state.value

    @JvmStatic
    fun set(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
