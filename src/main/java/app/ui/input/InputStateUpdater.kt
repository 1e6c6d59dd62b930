package app.ui.input

import androidx.compose.runtime.MutableState

/** The address form's phone change (app/ui/screens/AddressFormContent kind 1): the typed text into [state]. */
@Suppress("UNUSED_PARAMETER")
class InputStateUpdater(private val state: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
